/*
 * Binds the dialog_vip_video_un_finish view tree to an object with its ConstraintLayout root and
 * six descendants in final fields. inflate creates the tree and hands it to bind. bind resolves
 * each child by id in order and constructs the binding only when all six are found. The first
 * absent id ends binding with an exception whose message holds that id's resource name.
 */
package ObroRia;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellaria.guard.common.ui.YoloTextView;
import com.x.swift.guard.vpn.R;

/**
* 视频未完成提示弹窗dialogVipVideoUnFinish布局控件视图绑定类。
*/
public final class DialogVipVideoUnFinishBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout dialogConnectAgainDesc;

    @NonNull
    public final RelativeLayout dialogResult;

    @NonNull
    public final ImageView dialogResultCloseBtn;

    @NonNull
    public final ImageView imgVipUnfinishTop;

    /**
     * Typed YoloTextView, so the view under the title id must be that class or bind throws
     * ClassCastException at the lookup.
     */
    @NonNull
    public final YoloTextView title;

    @NonNull
    public final YoloTextView tvVipUnfinishInfo;

    private DialogVipVideoUnFinishBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout dialogConnectAgainDesc, @NonNull RelativeLayout dialogResult,
            @NonNull ImageView dialogResultCloseBtn, @NonNull ImageView imgVipUnfinishTop,
            @NonNull YoloTextView title, @NonNull YoloTextView tvVipUnfinishInfo) {
        this.rootView = rootView;
        this.dialogConnectAgainDesc = dialogConnectAgainDesc;
        this.dialogResult = dialogResult;
        this.dialogResultCloseBtn = dialogResultCloseBtn;
        this.imgVipUnfinishTop = imgVipUnfinishTop;
        this.title = title;
        this.tvVipUnfinishInfo = tvVipUnfinishInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipVideoUnFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipVideoUnFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params. When attachToParent
        // is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_vip_video_un_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipVideoUnFinishBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            // The lookup order fixes which id is reported when several are absent:
            // dialog_connect_again_desc is checked first and tv_vip_unfinish_info last.
            id = R.id.dialog_connect_again_desc;
            LinearLayout dialogConnectAgainDesc = ViewBindings.findChildViewById(rootView, id);
            if (dialogConnectAgainDesc == null) {
                break missingId;
            }

            id = R.id.dialog_result;
            RelativeLayout dialogResult = ViewBindings.findChildViewById(rootView, id);
            if (dialogResult == null) {
                break missingId;
            }

            id = R.id.dialog_result_close_btn;
            // Each lookup's result is cast to its local's declared type, so a view of another
            // class under the id throws ClassCastException rather than counting as missing.
            ImageView dialogResultCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogResultCloseBtn == null) {
                break missingId;
            }

            id = R.id.img_vip_unfinish_top;
            ImageView imgVipUnfinishTop = ViewBindings.findChildViewById(rootView, id);
            if (imgVipUnfinishTop == null) {
                break missingId;
            }

            id = R.id.title;
            YoloTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_vip_unfinish_info;
            YoloTextView tvVipUnfinishInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvVipUnfinishInfo == null) {
                break missingId;
            }

            // The root cast happens only after all six lookups succeed. A non-ConstraintLayout
            // root therefore passes the id checks and fails here.
            return new DialogVipVideoUnFinishBinding((ConstraintLayout) rootView,
                    dialogConnectAgainDesc, dialogResult, dialogResultCloseBtn, imgVipUnfinishTop,
                    title, tvVipUnfinishInfo);
        }
        // Example: if only img_vip_unfinish_top is missing, three lookups pass, and the message
        // ends with a resource name ending in ":id/img_vip_unfinish_top".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
