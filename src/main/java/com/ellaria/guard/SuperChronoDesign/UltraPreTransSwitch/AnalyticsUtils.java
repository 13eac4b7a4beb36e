/*
 * Sends events and user properties to Firebase Analytics and computes how many days the app has
 * been installed. Each method fetches the FirebaseAnalytics instance for its context itself, so
 * nothing is shared here except the first-open time read from KvStorage. User identity, device and
 * build details, and install attribution go out as separate property calls, with attribution
 * values shortened first. getDaysSinceInstall relies on a first-open timestamp stored under
 * HomeCacheConstants.KEY_FIRST_OPEN_DATE and returns 1 when none is stored.
 */
package com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch;

import com.bribeza.cache.storage.KvStorage;
import com.telsavio.telsavio.util.DateJudgeUtil;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.installl.bean.InstallInfoBean;

import java.util.Calendar;

public class AnalyticsUtils {

    public static final String CNL_PARAMS_KEY = "base_params_cnl";

    /**
     * Passes key and params through unchanged; no name or size checks happen here.
     */
    public static void logEvent(Context context,String key,Bundle params){
        FirebaseAnalytics mInstance = FirebaseAnalytics.getInstance(context);
        mInstance.logEvent(key,params);
    }

    public static void setUserProperties(Context context){
        FirebaseAnalytics mInstance = FirebaseAnalytics.getInstance(context);

        // With no current user the method sets nothing and returns.
        User user = BaseAuthManager.getCurrentUser();

        if (user != null) {
            mInstance.setUserProperty("uid",user.getUid());
            mInstance.setUserId(user.getUid());
        }

    }

    public static void setDeviceProperties(Context context){
        FirebaseAnalytics mInstance = FirebaseAnalytics.getInstance(context);
        // Version name and code come from the build info constants; the code is turned into a
        // string because setUserProperty takes string values.
        mInstance.setUserProperty("did", com.bribeza.base.util.DeviceUtil.getDeviceId(context));
        mInstance.setUserProperty("mcc", com.bribeza.base.util.DeviceUtil.getMcc(context));
        mInstance.setUserProperty("mnc", com.bribeza.base.util.DeviceUtil.getMnc(context));
        mInstance.setUserProperty("lang", com.bribeza.base.util.DeviceUtil.getLanguage(context));
        mInstance.setUserProperty("cv", com.ellaria.guard.AppBuildInfo.VERSION_NAME);
        mInstance.setUserProperty("cv_code", String.valueOf(com.ellaria.guard.AppBuildInfo.VERSION_CODE));
    }

    /** 超过 35 个字符的值截取为前 34 个字符。*/
    private static String truncateValue(String value){

        // Null and empty strings pass through unchanged, so a missing install field is sent as is.
        if(TextUtils.isEmpty(value)){
            return value;
        }

        // A 36-character value becomes its first 34 characters, while a value of exactly 35 is
        // kept whole, so results never exceed 35 characters.
        if(value.length() > 35){
            return value.substring(0, 34);
        }

        return value;
    }

    public static void setInstallInfo(Context context, InstallInfoBean installInfoBean){

        FirebaseAnalytics mInstance = FirebaseAnalytics.getInstance(context);

        // A null bean sets no properties; each field is truncated on its own.
        if(installInfoBean != null){

            mInstance.setUserProperty("pcnl", truncateValue(installInfoBean.getPCnl()));
            mInstance.setUserProperty("cnl", truncateValue(installInfoBean.getCnl()));
            mInstance.setUserProperty("utm_source", truncateValue(installInfoBean.getUtmSource()));
            mInstance.setUserProperty("utm_campaign", truncateValue(installInfoBean.getUtmCampaign()));
            mInstance.setUserProperty("utm_content", truncateValue(installInfoBean.getUtmContent()));
            mInstance.setUserProperty("utm_medium", truncateValue(installInfoBean.getUtmMedium()));
            mInstance.setUserProperty("utm_creative_id", truncateValue(installInfoBean.getUtmCreativeId()));
            mInstance.setUserProperty("utm_country", truncateValue(installInfoBean.getUtmCountry()));

        }

    }

    public static int getDaysSinceInstall() {

        // -1 marks that no first-open time was stored.
        long installTime = KvStorage.getLong(com.ellaria.guard.common.constants.HomeCacheConstants.KEY_FIRST_OPEN_DATE, -1L);

        if(installTime == -1L){
            return 1;
        }

        long currentTimeMillis = System.currentTimeMillis();

        // 从安装日第二天零点到当前时间的整天数加一
        int daysSinceInstall = (int) ((currentTimeMillis - getNextDayStartMillis(installTime)) / 86400000L) + 1;

        // Example, installed at 15:00 on day D: at 20:00 on D the difference to the next midnight
        // is -4 hours, which divides to 0, so 1 is returned here. At 10:00 on D+2 it is 34 hours,
        // which divides to 1, plus one is 2, and isSameDay being false adds one more for 3, so the
        // install day counts as day 1.
        if (DateJudgeUtil.isSameDay(installTime, currentTimeMillis)) {
            return daysSinceInstall;
        }

        return daysSinceInstall + 1;
    }

    private static long getNextDayStartMillis(long currentDayTs) {

        // Calendar.getInstance uses the default time zone, so the day boundary is local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentDayTs);

        calendar = addOneDay(calendar);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    private static Calendar addOneDay(Calendar cl)
    {
        // Setting DAY_OF_YEAR one past its value relies on the lenient default Calendar to roll
        // over, so 31 December becomes 1 January of the next year; the passed object itself is
        // changed and returned.
        cl.set(Calendar.DAY_OF_YEAR, cl.get(Calendar.DAY_OF_YEAR) + 1);
        return cl;
    }
}
