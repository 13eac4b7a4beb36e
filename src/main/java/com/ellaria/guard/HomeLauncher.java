/*
 * Static helpers for the home screen, with state kept in public static flags and in KvStorage.
 * They start HomeActivity with a launch-source code under the extra "home_activity_launch_src",
 * send the user to the device launcher, route menu ids to screens and toggle the time-guide image.
 * checkLaunchAd reports at most one app open per calendar day, with a day number that daysSince
 * and startOfDay count from a stored first-open time. A persisted connect count decides when
 * showRateIfNeeded asks for a review, while showRateDialogIfNeeded goes by the app open count.
 */
package com.ellaria.guard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.github.shadowsocks.Core;
import com.ellaria.guard.common.appproxy.ProxyAppsActivity;
import com.ellaria.guard.common.more.AboutActivity;
import com.ellaria.guard.common.more.faq.FAQActivity;
import com.ellaria.guard.common.more.feedback.FeedbackActivity;
import com.ellaria.guard.common.more.share.ShareActivity;
import com.ellaria.guard.common.report.biz.AppReportUtils;
import com.ellaria.guard.common.ui.GuideView;
import com.ellaria.guard.tool.RateDialogFragment;
import com.ellaria.guard.vpn.TimeRemindDialogFragment;
import com.x.swift.guard.vpn.R;
import com.telsavio.handler.handler.RewardedAdHandler;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.install.BaseAppOpenOptionHelper;
import com.bribeza.base.util.ActivityUtils;
import com.bribeza.cache.storage.KvStorage;

import java.util.Calendar;

public class HomeLauncher {

    private static String TAG = "HomeLauncher";
    /** Set once the automatic rate prompt must not come again. */
    private static final String KEY_RATE_DIALOG_SHOWN = "sp_key_app_rate_dialog_shown";
    /**
     * Shows the rate dialog with source 0 only when the open count is exactly 2 and the stored
     * flag is false; this method reads the flag but never writes it, and a missed second open is
     * not retried here.
     */
    public static void showRateDialogIfNeeded(Context context, FragmentManager fm) {
        if (context == null || fm == null) {
            return;
        }
        boolean shown = KvStorage.getBoolean(KEY_RATE_DIALOG_SHOWN, false);
        if (shown) {
            return;
        }
        if (BaseAppOpenOptionHelper.getOpenCount() == 2) {
            RateDialogFragment.showRateDialog(context, fm, 0);
        }
    }

    /**
     * launch key
     */
    public static final String EXTRA_AD_ACTION_KEY = "key_extra_ad_action";

    /**
     * Launch-source codes stored under "home_activity_launch_src"; the activity-based openers use
     * 1001 to 1003 and the Context-based openers use 6002 to 6004.
     */
    public static final int LAUNCH_FROM_SOURCE_A = 1001;
    public static final int LAUNCH_FROM_SOURCE_B = 1002;
    public static final int LAUNCH_FROM_SOURCE_C = 1003;
    public static final int LAUNCH_FROM_ADD_TIME = 6002;
    public static final int LAUNCH_FROM_REWARD = 6003;
    public static final int LAUNCH_FROM_TIME_UP = 6004;
    public static Boolean timeUpFlag = false;
    public static boolean isAdShowing = false;
    public static boolean  isRewardGranted= false;
    public static boolean isVideoAdLoaded= false;

    public  static  boolean canShowHomeGuide = true;
    public  static  boolean isGuideShown = false;
    private static boolean isDayCounted = false;

    private static final int DEFAULT_STATE = 1;

    /**
     * Starts HomeActivity through ActivityUtils.startFromActivity, without the null check that the
     * Context-based openers below have.
     */
    public static void openHomeFromSourceA(Activity activity) {

        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", LAUNCH_FROM_SOURCE_A);
        ActivityUtils.startFromActivity(activity, intent);
    }

    public static void openHomeFromSourceB(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", LAUNCH_FROM_SOURCE_B);
        ActivityUtils.startFromActivity(activity, intent);
    }

    public static void openHomeFromSourceC(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", LAUNCH_FROM_SOURCE_C);
        ActivityUtils.startFromActivity(activity, intent);
    }

    public static void openHomeAddTime(Context context) {
        // A null context returns without starting anything; openHomeTimeUp and openHomeReward have
        // the same guard.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", LAUNCH_FROM_ADD_TIME);
        ActivityUtils.startActivity(context, intent);
    }

    public static void openHomeTimeUp(Context context){
        if (context == null){
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", LAUNCH_FROM_TIME_UP);
        ActivityUtils.startActivity(context,intent);
    }

    public static void openHomeReward(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", LAUNCH_FROM_REWARD);
        ActivityUtils.startActivity(context, intent);
    }

    public static boolean homeOpened = false;
    /**
     * ACTION_MAIN with CATEGORY_HOME opens the device launcher and sends this app to the
     * background; FLAG_ACTIVITY_NEW_TASK lets the launcher start in its own task.
     */
    public static void goToHomeScreen(AppCompatActivity activity){
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            activity.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * The KEY_LAST_REPORT_DATE key is rewritten on every report, so installTime here holds the last
     * run, not the first. This early return limits reporting to once per calendar day.
     */
    public static void checkLaunchAd(Context context) {
        // Defaults to 0 when nothing is stored, which sends a first run to the else branch below.
        long installTime = KvStorage.getLong(com.ellaria.guard.common.constants.HomeCacheConstants.KEY_LAST_REPORT_DATE, 0L);
        if (com.telsavio.telsavio.util.DateJudgeUtil.isSameDay(installTime, System.currentTimeMillis())) {
            // stored time is on the same day as now
            return;
        }
        // Example: a first run on Monday stores Monday in both keys and reports day 1. A later
        // call on Monday returns at the same-day check. On Wednesday the stored time is Monday, so
        // this branch runs, rewrites the last-report time and reports daysSince(Monday, Wednesday)
        // = 3.
        if (!BaseAppOpenOptionHelper.isFirstOpenApp()&&installTime!=0L){
            // The KEY_FIRST_OPEN_DATE key holds the first-run time and is written only in the else
            // branch. -1 means it is unset; returning leaves the last-run time untouched, so the
            // next call tries again.
            long dayPass=KvStorage.getLong(com.ellaria.guard.common.constants.HomeCacheConstants.KEY_FIRST_OPEN_DATE,-1);
            if (dayPass == -1) {
                return;
            }
            // The last-report time is written before reporting, so another call on the same day
            // stops at the same-day check.
            KvStorage.put(com.ellaria.guard.common.constants.HomeCacheConstants.KEY_LAST_REPORT_DATE,System.currentTimeMillis());
            AppReportUtils.reportAppOpen(context,daysSince(dayPass,System.currentTimeMillis()));
        }else{
            // Taken when there is no last-run time or when BaseAppOpenOptionHelper.isFirstOpenApp()
            // is true. Both keys restart at now, so later day numbers count from this day.
            com.ellaria.guard.common.report.FBReportUtils.reportActivated(context.getApplicationContext());
            // store both timestamps and report day 1
            KvStorage.put(com.ellaria.guard.common.constants.HomeCacheConstants.KEY_FIRST_OPEN_DATE,System.currentTimeMillis());
            KvStorage.put(com.ellaria.guard.common.constants.HomeCacheConstants.KEY_LAST_REPORT_DATE,System.currentTimeMillis());
            AppReportUtils.reportAppOpen(context,1);
        }

    }

    /**
     * Counts whole 24-hour spans from the midnight after installTime and adds one, then adds one
     * more unless both times fall on the same day. Example: with installTime Monday 15:00 and now
     * Wednesday 10:00, 34 hours after Tuesday 00:00 gives 1, plus 1 is 2, and the days differ, so
     * the result is 3. With now Monday 18:00, -6 hours truncates to 0, plus 1 is 1, and it is the
     * same day, so the result is 1.
     */
    private static int daysSince(long installTime, long now) {
        int lastInstallDayCount = (int) ((now - startOfDay(installTime)) / DateUtils.DAY_IN_MILLIS) + DEFAULT_STATE;
        if (com.telsavio.telsavio.util.DateJudgeUtil.isSameDay(installTime, now)) {
            return lastInstallDayCount;
        }
        //计数为下一天
        return lastInstallDayCount + DEFAULT_STATE;
    }



    /**
     * Returns local midnight at the start of the day after date, in the default time zone, because
     * addOneDay runs before the time fields are zeroed.
     */
    private static long startOfDay(long date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        c = addOneDay(c);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Mutates and returns the same Calendar; in Calendar's default lenient mode, day 366 of a
     * 365-day year rolls over to January 1 of the next year.
     */
    private static Calendar addOneDay(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        return calendar;
    }

    public static int getConnectCount() {
        // Returns 0 until incrementConnectCount has stored a value.
        return KvStorage.getInt("sp_key_app_user_connect_count", 0);
    }

    public static void incrementConnectCount() {
        int oldCount = getConnectCount();
        int newCount = oldCount + 1;
        KvStorage.put("sp_key_app_user_connect_count", newCount);
    }

    private static GuideView connectGuideView;
    private static GuideView timeGuideView;
    public static boolean isTimerPaused=false;
    public static boolean isTimeUpShown=false;

    public static  boolean isHomeVisible = false;

    public static void showAdForScene(Activity activity, String scene) {
        com.telsavio.handler.handler.InterstitialAdManager.loadIfAllowed(activity,scene);
        RewardedAdHandler.loadAd(activity,"");
    }



    /**
     * Sets VISIBLE here and INVISIBLE in hideHomeTimeGuide, so the image keeps its layout space
     * when hidden, unlike the GONE used in dismissTimeRemindGuide.
     */
    public static void showHomeTimeGuide(HomeActivity homeActivity) {
        homeActivity.findViewById(R.id.img_home_time_guide).setVisibility(View.VISIBLE);
    }
    public static void showRateIfNeeded(Activity visitActivity) {
        int connectCount = getConnectCount();
        // Only stored counts of 3, 5 and 7 request a review; any other count, including anything
        // above 7, does nothing.
        if (connectCount == 3 || connectCount == 5  || connectCount == 7 ) {
            com.ellaria.guard.common.tool.ReviewHelper.Companion.requestReview(visitActivity);
        }
    }

    public static void hideHomeTimeGuide(HomeActivity homeActivity) {
        homeActivity.findViewById(R.id.img_home_time_guide).setVisibility(View.INVISIBLE);
    }

    /**
     * Sets "UID: " followed by the current user's uid at once when a user exists; otherwise the
     * text waits for an auth-state change.
     */
    public static void bindUid(TextView uidView) {
        BaseAuthManager authManager = BaseAuthManager.Companion.getInstance();
        User user = BaseAuthManager.Companion.getCurrentUser();
        // The listener is added before initUserInfo() starts the load. When called, it reads
        // the user again and shows the placeholder text if the user is still absent.
        if (user == null) {
            // fill in the UID once the user has been loaded
            authManager.addAuthStateListener(new com.bribeza.base.auth.AuthStateListener() {
                @Override
                public void onAuthStateChanged() {
                    User loadedUser = BaseAuthManager.Companion.getCurrentUser();
                    if (loadedUser != null) {
                        uidView.setText("UID: " + loadedUser.getUid());
                    } else {
                        uidView.setText("UID:UNKOWN");
                    }
                }
            });
            authManager.initUserInfo();
        } else {
            uidView.setText("UID: " + user.getUid());
        }
    }

    /**
     * Ids 1 to 6 open app proxy, feedback, rate, share, FAQ and about; any other id falls through
     * the switch and does nothing.
     */
    public static void onMenuItemSelected(int id, AppCompatActivity activity) {
        switch(id) {
            case 1:
                // custom app
                ActivityUtils.safeStartActivityWithIntentClass(activity, ProxyAppsActivity.class);
                break;
            case 2:
                // feedback
                FeedbackActivity.openFeedBackActivity(activity,
                        "https://forms.example/feedback/viewform");

                break;
            case 3:
                // rate
                RateDialogFragment.showRateDialog(activity.getApplicationContext(), activity.getSupportFragmentManager(), 1);
                break;
            case 4:
                // share
                ActivityUtils.safeStartActivityWithIntentClass(activity, ShareActivity.class);
                break;
            case 5:
                // faq
                ActivityUtils.safeStartActivityWithIntentClass(activity, FAQActivity.class);
                break;
            case 6:
                // about
                ActivityUtils.safeStartActivityWithIntentClass(activity, AboutActivity.class);
                break;
        }
    }

    /**
     * A 2000 ms countdown with 1000 ms ticks; the ticks do nothing, so only onFinish has an
     * effect.
     */
    private static CountDownTimer vpnCountDownTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            // If the timer is not paused at finish, the time-up flag is cleared, the VPN service
            // is stopped and the disconnect is reported as "timer_finish_stop_vpn"; a paused timer
            // finishes with no effect.
            if (!isTimerPaused){
                isTimeUpShown = false;   //设置标记为false
                Core.INSTANCE.stopService();
                AppReportUtils.reportVpnDisconnect(BaseApplication.get(), "timer_finish_stop_vpn");

            }
        }
    };

    /**
     * Dismisses the time-remind dialog, takes the view out of the layout with GONE, and hides the
     * time guide only if one has been set.
     */
    public static void dismissTimeRemindGuide(@NonNull View time_remind) {
        TimeRemindDialogFragment.dismissInstance();
        time_remind.setVisibility(View.GONE);
        if (timeGuideView != null){
            timeGuideView.hide();
        }
    }
}
