/*
 * Binds the dialog_get_time_video_un_finish view tree to an object holding its ConstraintLayout
 * root and nine descendants in final fields. The inflate overloads create the tree, and bind
 * resolves each child by id in a fixed order. bind calls the private constructor only when every
 * lookup returns a view. Otherwise it throws an exception carrying the resource name of the first
 * missing id. Callers read the fields directly and never repeat the lookups.
 */
package ObroRia;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellaria.guard.common.ui.YoloTextView;
import com.x.swift.guard.vpn.R;

/**
* 视频未完成提示弹窗dialogGetTimeVideoUnFinish布局控件视图绑定类。
*/
public final class DialogGetTimeVideoUnFinishBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPointBg;

    @NonNull
    public final ImageView ivUnFinishClose;

    @NonNull
    public final LinearLayout llDialogUnfinishMain;

    /**
     * Typed LinearLayout, so the view under rl_un_finish_btn must be a LinearLayout or bind throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rlUnFinishBtn;

    /**
     * Three fields are typed YoloTextView. A plain TextView under their ids fails the cast in bind
     * instead of binding.
     */
    @NonNull
    public final YoloTextView tvGetTimeSecTitle;

    @NonNull
    public final YoloTextView tvGetTimeTitle;

    @NonNull
    public final TextView tvUnFinishDesc;

    @NonNull
    public final YoloTextView tvUnFinishTimeBtn;

    /**
     * Typed as plain View, so any view class under view_un_finish_base is accepted, and only its
     * absence can make binding fail.
     */
    @NonNull
    public final View viewUnFinishBase;

    private DialogGetTimeVideoUnFinishBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPointBg, @NonNull ImageView ivUnFinishClose,
            @NonNull LinearLayout llDialogUnfinishMain, @NonNull LinearLayout rlUnFinishBtn,
            @NonNull YoloTextView tvGetTimeSecTitle, @NonNull YoloTextView tvGetTimeTitle,
            @NonNull TextView tvUnFinishDesc, @NonNull YoloTextView tvUnFinishTimeBtn,
            @NonNull View viewUnFinishBase) {
        this.rootView = rootView;
        this.ivPointBg = ivPointBg;
        this.ivUnFinishClose = ivUnFinishClose;
        this.llDialogUnfinishMain = llDialogUnfinishMain;
        this.rlUnFinishBtn = rlUnFinishBtn;
        this.tvGetTimeSecTitle = tvGetTimeSecTitle;
        this.tvGetTimeTitle = tvGetTimeTitle;
        this.tvUnFinishDesc = tvUnFinishDesc;
        this.tvUnFinishTimeBtn = tvUnFinishTimeBtn;
        this.viewUnFinishBase = viewUnFinishBase;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGetTimeVideoUnFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGetTimeVideoUnFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only lends layout params. Attaching happens
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_get_time_video_un_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing-child exception leaves the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static DialogGetTimeVideoUnFinishBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            // Nine lookups follow, each assigning id first so that a break carries the id that
            // failed.
            id = R.id.iv_point_bg;
            ImageView ivPointBg = ViewBindings.findChildViewById(rootView, id);
            if (ivPointBg == null) {
                break missingId;
            }

            id = R.id.iv_un_finish_close;
            ImageView ivUnFinishClose = ViewBindings.findChildViewById(rootView, id);
            if (ivUnFinishClose == null) {
                break missingId;
            }

            id = R.id.ll_dialog_unfinish_main;
            LinearLayout llDialogUnfinishMain = ViewBindings.findChildViewById(rootView, id);
            if (llDialogUnfinishMain == null) {
                break missingId;
            }

            id = R.id.rl_un_finish_btn;
            LinearLayout rlUnFinishBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlUnFinishBtn == null) {
                break missingId;
            }

            id = R.id.tv_get_time_sec_title;
            // The generic lookup result is cast to YoloTextView at this assignment, so a view of
            // the wrong class throws ClassCastException rather than giving null.
            YoloTextView tvGetTimeSecTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGetTimeSecTitle == null) {
                break missingId;
            }

            id = R.id.tv_get_time_title;
            YoloTextView tvGetTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGetTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_un_finish_desc;
            TextView tvUnFinishDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUnFinishDesc == null) {
                break missingId;
            }

            id = R.id.tv_un_finish_time_btn;
            YoloTextView tvUnFinishTimeBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvUnFinishTimeBtn == null) {
                break missingId;
            }

            id = R.id.view_un_finish_base;
            // With View as the target type this assignment cannot fail a cast, and null is the
            // only failing outcome.
            View viewUnFinishBase = ViewBindings.findChildViewById(rootView, id);
            if (viewUnFinishBase == null) {
                break missingId;
            }

            // The root is cast only after all nine children are found, so a root of the wrong type
            // is reported by ClassCastException, not by the missing-id message.
            return new DialogGetTimeVideoUnFinishBinding((ConstraintLayout) rootView, ivPointBg,
                    ivUnFinishClose, llDialogUnfinishMain, rlUnFinishBtn, tvGetTimeSecTitle,
                    tvGetTimeTitle, tvUnFinishDesc, tvUnFinishTimeBtn, viewUnFinishBase);
        }
        // If, for example, tv_un_finish_desc is absent, the first six lookups succeed, id keeps
        // the tv_un_finish_desc value, and the message ends with a resource name ending in
        // ":id/tv_un_finish_desc".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
