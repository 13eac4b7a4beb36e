/*
 * Builds a title-less dialog with a transparent window whose whole body comes from the subclass.
 * onCreateDialog calls createContentView, keeps the result in contentView and installs it, then
 * calls initView, so subclasses can look up their child views through findView from initView
 * onward.
 */
package com.ellaria.guard.common.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.ellaria.guard.common.base.BaseDialogFragment;

public abstract class AbstractCustomDialogFragment extends BaseDialogFragment {

    private View contentView;

    /**
     * 创建内容的view，相当于{@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     */
    public abstract View createContentView();

    /**
     * 创建内容视图的之后，可以做初始化view的操作
     */
    public abstract void initView();

    /**
     * 获取创建的内容视图
     */
    public View getContentView() {
        return contentView;
    }

    /**
     * Returns null until onCreateDialog has stored the content view, so calls made before the
     * dialog exists get nothing back.
     */
    public <T extends View> T findView(@IdRes int viewId) {
        if (contentView == null) {
            return null;
        }
        return contentView.findViewById(viewId);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = createContentView();
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the content view's own shape and background show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs after setContentView, so findView already resolves children when the subclass
        // initialises them.
        initView();
        return dialog;
    }
}
