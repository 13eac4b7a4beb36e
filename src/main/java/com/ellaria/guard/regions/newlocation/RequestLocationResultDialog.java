/*
 * Shows a small centred dialog confirming which region was requested, with an OK button that
 * closes it. The region name travels in the fragment arguments: showResult builds the dialog with
 * the name, onCreate reads it back into regionName, and setupViews puts it in the text view once
 * the activity is created. Keeping the name in the arguments means a dialog re-created by the
 * system still shows it. The window is 80% of screen width and as tall as its content.
 */
package com.ellaria.guard.regions.newlocation;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.x.swift.guard.vpn.R;

public class RequestLocationResultDialog extends DialogFragment {

    /**
     * Tag under which showResult adds the dialog to the fragment manager.
     */
    public static final String TAG = "tag_for_" + RequestLocationResultDialog.class.getSimpleName();
    private static final String KEY_REGION_NAME = "region_name";
    /**
     * Set in onCreate from the arguments; null if the bundle has no value under the key.
     */
    private String regionName;

    /**
     * The fragment manager re-creates the dialog through this constructor; the name then comes
     * from the restored arguments.
     */
    public RequestLocationResultDialog() {
    }

    /**
     * The name is kept in the arguments, so a re-created dialog reads it again in onCreate.
     */
    public RequestLocationResultDialog(String regionName) {
        Bundle args = new Bundle();
        args.putString(KEY_REGION_NAME, regionName);
        setArguments(args);
    }

    public static void showResult(FragmentManager fm, String regionName) {
        RequestLocationResultDialog dialog = new RequestLocationResultDialog(regionName);
        // showNow commits at once, so the dialog is attached when showResult returns.
        dialog.showNow(fm, TAG);
    }

    private void configureWindow() {
        Window window = getDialog().getWindow();
        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = getActivity();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        params.gravity = Gravity.CENTER;
        // On a 1080-pixel-wide screen the window is 864 pixels wide; the multiply runs before the
        // divide to keep integer precision.
        params.width  = metrics.widthPixels  * 8 / 10;
        // WRAP_CONTENT lets the height follow the short message layout, unlike the list dialog's
        // fixed 90%.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void setupViews(View rootView) {
        TextView regionNameText = (TextView) rootView.findViewById(R.id.request_new_location_result_region_name_tv);
        // regionName was read in onCreate, which runs before onActivityCreated, so it is already
        // set here.
        regionNameText.setText(regionName);
        View okBtn = rootView.findViewById(R.id.request_new_location_result_ok_btn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are wired before the window is sized; both need the view, dialog and activity,
        // which all exist by this callback.
        setupViews(getView());
        configureWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, as when the empty constructor is used
        // and no bundle is supplied.
        regionName = requireArguments().getString(KEY_REGION_NAME);
        setCancelable(true);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.dialog_request_location_result, container);
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return rootView;
    }
}
