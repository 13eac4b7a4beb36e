/*
 * Shows a centred, cancellable dialog where the user searches the region list and picks one to
 * request. Once the activity is created, it attaches a LocationListAdapter to the list and asks
 * RegionRepository for regions, loading them into the adapter when the task succeeds. Every change
 * in the search box filters the adapter. Picking a row dismisses this dialog and opens
 * RequestLocationResultDialog with the chosen name. The window is sized after the views are set
 * up, to 80% of screen width and 90% of screen height.
 */
package com.ellaria.guard.regions.newlocation;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaria.guard.regions.newlocation.i18n.Region;
import com.ellaria.guard.regions.newlocation.i18n.RegionRepository;
import com.x.swift.guard.vpn.R;
import com.ellaria.guard.common.base.BaseDialogFragment;
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener;
import com.bribeza.networklibrary.http.librequest.task.Task;

import java.util.List;

public class RequestLocationDialog extends BaseDialogFragment {

    /**
     * Tag under which show adds the dialog, so it can be looked up in the fragment manager.
     */
    public static final String TAG = "tag_for_" + RequestLocationDialog.class.getSimpleName();

    public static void show(FragmentManager fm) {
        RequestLocationDialog dialog = new RequestLocationDialog();
        // showNow commits the transaction at once, so the dialog is attached when show returns.
        dialog.showNow(fm, TAG);
    }

    /**
     * Needs getDialog and getActivity to be non-null, which holds in onActivityCreated where it is
     * called. On a 1080×2340 screen the window becomes 864×2106 pixels; multiplying before
     * dividing keeps integer precision, so a width of 1079 gives 863.
     */
    private void configureWindow() {
        Window window = getDialog().getWindow();
        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = getActivity();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        // SOFT_INPUT_ADJUST_NOTHING keeps the window size fixed when the keyboard opens for the
        // search box.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        params.gravity = Gravity.CENTER;
        params.width  = metrics.widthPixels  * 8 / 10;
        params.height = metrics.heightPixels * 9 / 10;
        window.setAttributes(params);
    }

    private void setupViews(View rootView) {
        RecyclerView list = (RecyclerView) rootView.findViewById(R.id.request_new_location_list);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it need not
        // re-measure itself on each filter result.
        list.setHasFixedSize(true);

        LocationListAdapter listAdapter = new LocationListAdapter(getActivity()
                , new LocationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String value) {
                // The result dialog goes on the same fragment manager that holds this dialog, so
                // it stays up after this one is dismissed.
                dismiss();
                RequestLocationResultDialog.showResult(getParentFragmentManager(), value);
            }
        });
        list.setAdapter(listAdapter);
        list.setLayoutManager(new LinearLayoutManager(getContext()));

        // The callback may come at once with cached regions or later after a background parse. The
        // adapter is only updated for a successful task; otherwise the list stays empty.
        RegionRepository.getInstance().requestRegions(
                getContext()
                ,new OnCompleteListener<List<Region>>() {
                    @Override
                    public void onComplete(@NonNull Task<List<Region>> result) {
                        if (result != null && result.isSuccessful()) {
                            // setData does not notify, so this call is what makes the rows appear.
                            // Search text typed before the data arrived is not re-applied.
                            listAdapter.setData(result.getResult());
                            listAdapter.notifyDataSetChanged();
                        }
                    }
            }
        );

        EditText searchEt = (EditText) rootView.findViewById(R.id.search_region_et);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filter runs the match on a worker thread and publishes on the main thread; each
                // call cancels any earlier filter request not yet run.
                listAdapter.getFilter().filter(s.toString());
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
        // Lets the user close the dialog with the back button.
        setCancelable(true);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.dialog_request_location, container);
        // getDialog is already set because DialogFragment builds the dialog before onCreateView.
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return rootView;
    }
}
