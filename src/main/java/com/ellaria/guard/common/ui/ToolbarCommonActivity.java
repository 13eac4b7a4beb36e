/*
 * Wraps every subclass screen in one shared toolbar layout. onCreate inflates that layout and
 * installs it through the superclass's setContentView, so the overridden setContentView methods
 * only swap what sits inside its content frame. A subclass must call super.onCreate before its own
 * setContentView, because the binding is null until then.
 */
package com.ellaria.guard.common.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.ellaria.guard.common.databinding.ActivityToolbarBaseBinding;

/**
 * Screen with a toolbar (back arrow and title) above the content: setContentView puts the
 * subclass's layout into the toolbar layout's content frame.
 */
public class ToolbarCommonActivity extends CommonActivity {

    private ActivityToolbarBaseBinding toolbarBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarBinding = ActivityToolbarBaseBinding.inflate(getLayoutInflater());
        // This goes to super on purpose: the overrides below would try to put the toolbar layout
        // into its own content frame.
        super.setContentView(toolbarBinding.getRoot());
        toolbarBinding.toolbarBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Clearing first means a second call replaces the content instead of stacking it under the
        // first.
        toolbarBinding.contentWrapperView.removeAllViews();
        getLayoutInflater().inflate(layoutResID, toolbarBinding.contentWrapperView, true);
    }

    @Override
    public void setContentView(View view) {
        toolbarBinding.contentWrapperView.removeAllViews();
        toolbarBinding.contentWrapperView.addView(view);
    }

    /**
     * setTitle(int) lands here too, through Activity.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // setTitle can run before onCreate has built the binding, and then only super gets the
        // title.
        if (toolbarBinding != null) {
            toolbarBinding.toolbarTitleTv.setText(title);
        }
    }
}
