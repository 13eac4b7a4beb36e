/*
 * Mutable holder of the values that shape a time-result dialog: credit amount, share and
 * double-credit flags, reward multiple and dialog type. Some setters return this for chaining
 * while others return void, so a chain must end at a void setter. All flags start false and the
 * numbers start at zero until set.
 */
package com.ellaria.guard.dialog.time;

import android.content.DialogInterface;
import android.view.View;

public class TimeDialogShowParams {
    /**
     * Values meant for mCurrentDialogType.
     */
    public static class DialogType {
        public static final int RESULT_CREDIT_DOUBLE_DIALOG = 1;
        public static final int RESULT_VIDEO_CREDIT_DIALOG = 2;
    }

    //当前本次的点数
    private long mCurrentCredit = 0L;
    //当前是否可以显示分享
    private boolean canShowShare = false;
    //当前是否可以获得双倍积分
    private boolean canGetDouble = false;
    //当前是否可以显示双倍积分的变量
    private boolean canShowDouble = false;
    //当前宝箱的奖励倍数值
    private int mRewardMultiple = 0;

    private View.OnClickListener mBtnOnClickListener = null;

    private DialogInterface.OnDismissListener mOnDismissListener = null;

    /**
     * -1 means no DialogType has been set yet.
     */
    private int mCurrentDialogType = -1;
    private boolean canGetAllCredits = false;
    public long getCurrentCredit() {
        return mCurrentCredit;
    }

    public TimeDialogShowParams setCurrentCredit(long mCurrentCredit) {
        this.mCurrentCredit = mCurrentCredit;
        return this;
    }

    public TimeDialogShowParams setCanShowShare(boolean canShowShare) {
        this.canShowShare = canShowShare;
        return this;
    }

    public boolean canShowDouble() {
        return canShowDouble;
    }

    public TimeDialogShowParams setCanShowDouble(boolean canShowDouble) {
        this.canShowDouble = canShowDouble;
        return this;
    }

    public boolean isCanGetAllCredits() {
        return canGetAllCredits;
    }

    /**
     * Returns void, so it cannot sit in the middle of a setter chain.
     */
    public void setCanGetAllCredits(boolean canGetAllCredits) {
        this.canGetAllCredits = canGetAllCredits;
    }


    public int getCurrentDialogType() {
        return mCurrentDialogType;
    }

    public void setCurrentDialogType(int mCurrentDialogType) {
        this.mCurrentDialogType = mCurrentDialogType;
    }

    public boolean isCanGetDouble() {
        return canGetDouble;
    }

    public void setCanGetDouble(boolean canGetDouble) {
        this.canGetDouble = canGetDouble;
    }


    public int getRewardMultiple() {
        return mRewardMultiple;
    }

    public TimeDialogShowParams setRewardMultiple(int mRewardMultiple) {
        this.mRewardMultiple = mRewardMultiple;
        return this;
    }
}
