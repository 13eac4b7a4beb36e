/*
 * Holds the cloud configuration that Gson fills from JSON by the SerializedName keys, with getters
 * that supply defaults for unset values. A zero time or a null ad config is replaced on first read
 * and stored, so later reads return the stored default. The VPN time defaults depend on
 * UserLimitHandler.INSTANCE.isOldUser().
 */
package com.ellaria.guard.common.bean;

import JaldeVio.UserLimitHandler;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CloudConfigResponse {
    @SerializedName("vpn_time_normal")
    private int mVpnTimeNormalSec;

    @SerializedName("vpn_time_video")
    private int mVpnTimeVideoSec;

    /**
     * Starts as an empty bean, so getUpgradeConfig has no null check of its own.
     */
    @SerializedName("upgrade_config")
    private UpgradeConfigBean mUpgradeConfig = new UpgradeConfigBean();

    @SerializedName("pre_cot_time")
    private int mPreCotTimeSec;

    /**
     * Stays null until getAdCloudConfigBean creates a default or setMateAdCloudConfigBean stores
     * one.
     */
    @SerializedName("ad_config")
    private AdConfig mColorAdCloudConfigBean;

    /**
     * Returned as is, so it is 0 when unset, since no default is applied here.
     */
    @SerializedName("cloud_update_delay")
    private long mCloudUpdateDelayMs;

    /**
     * Has no initial value, so getSpecCountryList can return null, while mPayPromoteCountry starts
     * as an empty list.
     */
    @SerializedName("spec_country_list")
    private List<String> mSpecCountryList;

    @SerializedName("is_probability")
    private boolean isProbability = false;

    @SerializedName("pay_promote_country")
    private List<String> mPayPromoteCountry = new ArrayList<>();


    public UpgradeConfigBean getUpgradeConfig() {
        return mUpgradeConfig;
    }

    public AdConfig getAdCloudConfigBean() {
        // Setting null through the setter only lasts until the next read, which creates a fresh
        // default.
        if (mColorAdCloudConfigBean == null) {
            mColorAdCloudConfigBean = new AdConfig();
        }
        return mColorAdCloudConfigBean;
    }

    public void setMateAdCloudConfigBean(AdConfig mColorAdCloudConfigBean) {
        this.mColorAdCloudConfigBean = mColorAdCloudConfigBean;
    }

    public long getCloudUpdateDelayMs() {
        return mCloudUpdateDelayMs;
    }

    public void setCloudUpdateDelayMs(long cloudUpdateDelayMs) {
        this.mCloudUpdateDelayMs = cloudUpdateDelayMs;
    }

    /**
     * Uses the same default as getVpnTimeNormalSec when the value is unset, so this returns 90
     * (or 10 when isOldUser() is true).
     */
    public int getVpnTimeNormalMin() {
        return getVpnTimeNormalSec() / 60;
    }

    /**
     * An unset value becomes 600 when isOldUser() is true, else 5400 (90 minutes). The
     * value is stored, so the check runs only once.
     */
    public int getVpnTimeNormalSec() {
        // Zero means unset, so a configured 0 can never be kept.
        if (mVpnTimeNormalSec == 0) {
            if (UserLimitHandler.INSTANCE.isOldUser()) {
                mVpnTimeNormalSec = 600;
            } else {
                mVpnTimeNormalSec = 90 * 60;
            }

        }
        return mVpnTimeNormalSec;
    }

    public void setVpnTimeNormalSec(int mVpnTimeNormalSec) {
        this.mVpnTimeNormalSec = mVpnTimeNormalSec;
    }

    /**
     * When isOldUser() is true this always returns 900, even over a configured value.
     * Otherwise an unset value becomes 7200 (two hours).
     */
    public int getVpnTimeVideoSec() {

        // The field is overwritten, so if isOldUser() later returns false, the field is no longer
        // 0 and 900 is still returned.
        if (UserLimitHandler.INSTANCE.isOldUser()) {
            mVpnTimeVideoSec = 900;
            return mVpnTimeVideoSec;
        }

        if (mVpnTimeVideoSec == 0) {

            mVpnTimeVideoSec = 120 * 60;
        }
        return mVpnTimeVideoSec;
    }

    public int getVpnTimeVideoMsc() {
        // For example, the 7200 second default gives 7,200,000 milliseconds.
        return getVpnTimeVideoSec() * 1000;
    }

    public int getTrailVipTimeVideoMsc() {
        // Always 30 minutes, 1,800,000 milliseconds, whatever the config or user.
        return 30 * 60 * 1000;
    }

    public void setVpnTimeVideoSec(int mVpnTimeVideoSec) {
        this.mVpnTimeVideoSec = mVpnTimeVideoSec;
    }

    public int getPreCotTimeSec() {
        return mPreCotTimeSec;
    }

    public void setPreCotTimeSec(int mPreCotTimeSec) {
        this.mPreCotTimeSec = mPreCotTimeSec;
    }

    public List<String> getSpecCountryList() {
        return mSpecCountryList;
    }

    public void setSpecCountryList(List<String> mSpecCountryList) {
        this.mSpecCountryList = mSpecCountryList;
    }

    public boolean isProbability() {
        return isProbability;
    }

    public void setProbability(boolean probability) {
        isProbability = probability;
    }

    public List<String> getPayPromoteCountry() {
        return mPayPromoteCountry;
    }

    public void setPayPromoteCountry(List<String> payPromoteCountry) {
        this.mPayPromoteCountry = payPromoteCountry;
    }
}
