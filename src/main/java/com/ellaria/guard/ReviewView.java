/*
 * A row of five star images that sends the user to rate the app. Any click, on any star or on the
 * row itself, opens this app's store page through AppStoreUtil, so the star chosen does not change
 * the result.
 */
package com.ellaria.guard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribeza.base.util.AppStoreUtil;

public class ReviewView extends LinearLayout implements View.OnClickListener {

    private ImageView mFiveStarLikeButton;
    private ImageView mFourStarLikeButton;
    private ImageView mOneStarLikeButton;
    private ImageView mThreeStarLikeButton;
    private ImageView mTwoStarLikeButton;

    /**
     * All three constructors end in initUI, so the view is set up the same way whether it is built
     * in code or inflated from XML.
     */
    public ReviewView(@NonNull Context context) {
        super(context);
        initUI(context);
    }

    public ReviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public ReviewView(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    private void initUI(Context context) {
        // Inflates view_review with this view as parent and attaches it, so the star images become
        // children that the findViewById calls below can find.
        LayoutInflater.from(context).inflate(R.layout.view_review, this);
        setBackgroundResource(com.ellaria.guard.common.R.color.transparent);
        mOneStarLikeButton = (ImageView) this.findViewById(R.id.one_call_result_imageView);
        mTwoStarLikeButton = (ImageView) this.findViewById(R.id.two_call_result_imageView);
        mThreeStarLikeButton = (ImageView) this.findViewById(R.id.three_call_result_imageView);
        mFourStarLikeButton = (ImageView) this.findViewById(R.id.four_call_result_imageView);
        mFiveStarLikeButton = (ImageView) this.findViewById(R.id.five_call_result_imageView);
        mOneStarLikeButton.setOnClickListener(this);
        mTwoStarLikeButton.setOnClickListener(this);
        mThreeStarLikeButton.setOnClickListener(this);
        mFourStarLikeButton.setOnClickListener(this);
        mFiveStarLikeButton.setOnClickListener(this);
        // The row itself also listens, so a tap between the stars opens the store too.
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every source view gets the same action; the clicked id is read but does not change what
        // happens.
        AppStoreUtil.openAppStore(getContext(), getContext().getPackageName());


    }




}
