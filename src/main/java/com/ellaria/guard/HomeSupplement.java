/*
 * Static helpers for the home screen. They relaunch HomeActivity, or the calling activity, with a
 * "home_activity_launch_src" extra taken from the action constants. They also open the drawer's
 * destinations, fill in the UID label and show or hide home guides. State kept in YoloCacheStorage
 * drives two features: the first-open and last-report dates feed the daily open report, and a
 * connect count feeds the review prompts. Shared static flags tie the disconnect interstitial to
 * stopVpn's countdown, so the VPN service stops when the ad closes, or after two seconds if no ad
 * has been shown by then.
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

import com.github.shadowsocks.Core;
import com.ellaria.guard.common.CommonHomeSupplement;

import JaldeVio.UserLimitHandler;
import com.ellaria.guard.common.appproxy.ProxyAppsActivity;
import com.ellaria.guard.common.constants.HomeCacheConstants;
import com.ellaria.guard.common.more.AboutActivity;
import com.ellaria.guard.common.more.faq.FAQActivity;
import com.ellaria.guard.common.more.feedback.FeedbackActivity;
import com.ellaria.guard.common.more.share.ShareActivity;
import com.ellaria.guard.common.report.FBReportUtils;
import com.ellaria.guard.common.report.biz.AppReportUtils;
import com.ellaria.guard.common.tool.ReviewHelper;
import com.ellaria.guard.common.ui.GuideView;
import com.ellaria.guard.vpn.TimeRemindDialogFragment;
import com.telsavio.handler.handler.InterstitialAdManager;
import LannoTo.AdShowListener;
import com.telsavio.telsavio.util.DateJudgeUtil;
import com.bribeza.base.auth.AuthStateListener;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.UserAttributesManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.install.BaseAppOpenOptionHelper;
import com.bribeza.base.util.ActivityUtils;
import com.bribeza.base.util.AppStoreUtil;
import com.bribeza.cache.storage.YoloCacheStorage;

import java.lang.ref.WeakReference;
import java.util.Calendar;

public class HomeSupplement {

    /**
     * Values sent as the "home_activity_launch_src" extra by the launch helpers below; each helper
     * puts exactly one of them, so the started activity can tell which action launched it.
     */
    public static final int KEY_EXTRA_ACTION_CLICK_VIDEO_VIEW = 1002;
    public static final int KEY_EXTRA_ACTION_CLICK_NORMAL_TIME_VIEW = 1003;
    public static final int KEY_EXTRA_ACTION_CLICK_REGION = 6003;
    public static final int KEY_EXTRA_ACTION_RETRY_CONNECT = 6002;
    public static final int KEY_EXTRA_ACTION_GO_BACK_HOME = 6004;
    public static final int KEY_EXTRA_ACTION_SHOW_REGION = 1001;
    public static final String KEY_EXTRA_AD_ACTION = "key_extra_ad_action";

    public static Boolean sBackToHomeActivityByWatchRewardVideo = false;
    public static boolean sConnectedSummaryActivityIsRunning = false;
    public static boolean isUserDisconnect = false;
    public static boolean sHomeActivityIsRunning = false;
    public static boolean sIsFirstTimeCanShowGuideVip = true;
    public static boolean sDidBackHome;
    private static boolean hasShowVipGuide = false;
    private static GuideView mGuideView;
    private static GuideView mVIPGuideView;

    public static boolean sPreConnectVipServerVideoCanReward = false;
    /**
     * Set while the disconnect interstitial is on screen; stopVpn's countdown checks it so the
     * service is not stopped while the ad is showing.
     */
    public static boolean isDisconnectShowAd = false;
    /**
     * True from the moment stopVpn requests the disconnect ad until the service is stopped by
     * either the ad-closed path or the countdown path.
     */
    public static boolean isDisconnectQuestAd = false;
    public static boolean isTimeOverDisconnect = false;

    private static String TAG = "HomeSupplement";
    /**
     * Created lazily by the first stopVpn call and reused afterwards; each start() reruns the same
     * two-second countdown.
     */
    private static CountDownTimer timer = null;
    private static WeakReference<TextView> sUidTvRef;
    private static AuthStateListener sUidAuthListener;

    /**
     * Day index given to the install day; later days count up from it in getInstallDayIndex.
     */
    private static final int APP_INSTALL_FIRST_DAY_INDEX = 1;


    /**
     * Sends the user to the launcher's home screen with an ACTION_MAIN/CATEGORY_HOME intent,
     * leaving the calling activity in place rather than finishing it. NEW_TASK is set because the
     * home screen runs in another task, and any failure to start it is only printed.
     */
    public static void backToHome(AppCompatActivity activity) {
        try {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            activity.startActivity(home);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    /**
     * Maps a drawer item id to its destination: 1 proxy apps, 2 feedback form, 3 this app's store
     * page, 4 share, 5 FAQ, 6 about. Any other id does nothing.
     */
    public static void drawerClickEvent(int id, AppCompatActivity activity) {
        switch (id) {
            case 3:
                AppStoreUtil.openAppStore(activity, activity.getPackageName());
                break;
            case 2:
                FeedbackActivity.openFeedBackActivity(activity, "https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=sf_link");

                break;
            case 4:
                ActivityUtils.safeStartActivityWithIntentClass(activity, ShareActivity.class);
                break;
            case 5:
                ActivityUtils.safeStartActivityWithIntentClass(activity, FAQActivity.class);
                break;
            case 1:
                ActivityUtils.safeStartActivityWithIntentClass(activity, ProxyAppsActivity.class);
                break;
            case 6:
                ActivityUtils.safeStartActivityWithIntentClass(activity, AboutActivity.class);
                break;
        }
    }

    /**
     * With a signed-in user the UID is shown at once. Otherwise the method asks BaseAuthManager to
     * load user info and lets the shared auth listener fill in the label when the state changes,
     * showing "UNKOWN" if there is still no user.
     */
    public static void initUserInfo(final TextView uidTv) {

        User user = BaseAuthManager.Companion.getCurrentUser();
        if (null == user) {

            // One listener is registered once and holds only a weak reference to the latest uidTv.
            sUidTvRef = new WeakReference<>(uidTv);
            if (sUidAuthListener == null) {
                sUidAuthListener = new AuthStateListener() {
                    @Override
                    public void onAuthStateChanged() {

                        // The view may already have been collected after its screen went away; in
                        // that case the callback returns without doing anything.
                        TextView uidTv = sUidTvRef == null ? null : sUidTvRef.get();
                        if (uidTv == null) {
                            return;
                        }

                        User user = BaseAuthManager.Companion.getCurrentUser();

                        if (null != user) {

                            uidTv.setText("UID: " + user.getUid() + "");

                        } else {

                            uidTv.setText("UID:" + "UNKOWN");

                        }

                    }
                };
                BaseAuthManager.Companion.getInstance().addAuthStateListener(sUidAuthListener);
            }

            // Runs on every null-user call, including repeat calls, so each call asks for a fresh
            // load even though the listener is added only once.
            BaseAuthManager.Companion.getInstance().initUserInfo();

        } else {

            uidTv.setText("UID: " + user.getUid() + "");

        }
    }

    /**
     * Each launch helper below differs only in its target class and extra value; the
     * Context-taking ones return silently on a null context.
     */
    public static void showRegionActivityFromHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", KEY_EXTRA_ACTION_SHOW_REGION);
        ActivityUtils.safeStartActivityWithIntent(activity, intent);
    }

    public static void showTimeGetGuide(HomeActivity activity) {
        // Assumes the activity's layout contains img_home_time_guide; if it doesn't, findViewById
        // returns null and setVisibility throws.
        View imgHomeTimeGuide = activity.findViewById(R.id.img_home_time_guide);
        imgHomeTimeGuide.setVisibility(View.VISIBLE);
    }

    public static void dismissTimeGetGuide(HomeActivity activity) {
        // INVISIBLE rather than GONE keeps the guide's space in the layout, so the surrounding
        // views do not shift when it is hidden.
        View imgHomeTimeGuide = activity.findViewById(R.id.img_home_time_guide);
        imgHomeTimeGuide.setVisibility(View.INVISIBLE);
    }

    /**
     * 断开连接时, 隐藏时间提醒弹窗和首页连接引导
     *
     * @param linearLayoutToConnectGuide
     */
    public static void hideHomeGuideWithDisConnect(@NonNull View linearLayoutToConnectGuide) {
        TimeRemindDialogFragment.dismissInstance();
        linearLayoutToConnectGuide.setVisibility(View.GONE);
        if (mGuideView != null) {
            mGuideView.hide();
        }
    }

    /**当使用时间 绘制跨天时, 进行报点:
     * 1. 用户第一次使用
     * 2. 卸载重装后使用
     * 3. 使用过程中跨天
     * @param context
     */
    public static void checkToReportNewDay(Context context) {
        // The default of 0 means nothing has ever been reported, which the first-open check below
        // also treats as a fresh install.
        long lastReportDate = YoloCacheStorage.getLong(HomeCacheConstants.KEY_LAST_REPORT_DATE,0);
        // Allows at most one report per calendar day: once KEY_LAST_REPORT_DATE holds a time from
        // today, later calls on the same day fall through.
        if (!DateJudgeUtil.isSameDay(lastReportDate, System.currentTimeMillis())) {
            // lastReportDate 简单区分是否首次安装后第一次打开, 也防止BaseAppOpenOptionHelper 记录有误
            if (BaseAppOpenOptionHelper.isFirstOpenApp() || lastReportDate == 0) {
                // Fresh-install path: report activation, store now as both the first-open and
                // last-report date, and report day index 1. Returning here skips the day-index
                // calculation.
                FBReportUtils.reportActivated(context.getApplicationContext());
                YoloCacheStorage.put(HomeCacheConstants.KEY_FIRST_OPEN_DATE, System.currentTimeMillis());
                YoloCacheStorage.put(HomeCacheConstants.KEY_LAST_REPORT_DATE, System.currentTimeMillis());
                AppReportUtils.reportAppOpen(context, APP_INSTALL_FIRST_DAY_INDEX);
                return;
            }
            long firstOpenDate = YoloCacheStorage.getLong(HomeCacheConstants.KEY_FIRST_OPEN_DATE, -1);
            // If the first-open date was never stored (-1), nothing is written, so this same check
            // repeats on every call until the first-open branch runs.
            if (firstOpenDate != -1) {
                YoloCacheStorage.put(HomeCacheConstants.KEY_LAST_REPORT_DATE, System.currentTimeMillis());
                AppReportUtils.reportAppOpen(context, getInstallDayIndex(firstOpenDate, System.currentTimeMillis()));

            }


        }
    }

    /**
     * Day index counted from first open, where the first-open calendar day is 1. Example: first
     * open on day D at 15:00 and now is D+2 at 10:00. Next-day midnight is D+1 00:00 and the gap
     * is 1 day 10 h, which truncates to 1; adding 1, then 1 more for a different day, gives 3. On
     * day D itself the gap is negative and shorter than a day, so the division gives 0 and the
     * result is 1.
     */
    private static int getInstallDayIndex(long firstOpenTime, long now) {
        return (int) ((now - getNextDayTs(firstOpenTime)) / DateUtils.DAY_IN_MILLIS) + APP_INSTALL_FIRST_DAY_INDEX + (DateJudgeUtil.isSameDay(firstOpenTime, now) ? 0 : 1);
    }

    /**
     * Returns the start of the day after timeStamp, in the device's default time zone.
     */
    private static long getNextDayTs(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        Calendar nextDay = getAfterDay(calendar);
        nextDay.set(Calendar.HOUR_OF_DAY, 0);
        nextDay.set(Calendar.MINUTE, 0);
        nextDay.set(Calendar.SECOND, 0);
        nextDay.set(Calendar.MILLISECOND, 0);
        return nextDay.getTimeInMillis();
    }

    private static Calendar getAfterDay(Calendar calendar){
        // Mutates and returns the same Calendar. Setting DAY_OF_YEAR one past the last day of the
        // year relies on Calendar's default lenient mode, which rolls over into January.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        return calendar;
    }


    public static void clickToGetVideoTimeViewFromHome(Activity activity) {
        // Relaunches the caller's own class rather than HomeActivity, so whichever activity calls
        // this is the one that receives the video-time action.
        Intent intent = new Intent(activity, activity.getClass());
        intent.putExtra("home_activity_launch_src", KEY_EXTRA_ACTION_CLICK_VIDEO_VIEW);
        ActivityUtils.safeStartActivityWithIntent(activity, intent);
    }

    public static void clickToGetNormalTimeFromHome(Activity activity) {
        // Like the method above, but with the normal-time action value.
        Intent intent = new Intent(activity, activity.getClass());
        intent.putExtra("home_activity_launch_src", KEY_EXTRA_ACTION_CLICK_NORMAL_TIME_VIEW);
        ActivityUtils.safeStartActivityWithIntent(activity, intent);
    }

    public static void clickToReConnectVpnFromHome(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", KEY_EXTRA_ACTION_RETRY_CONNECT);
        ActivityUtils.safeStartActivityWithIntent(context, intent);
    }

    public static void clickSelectRegionToConnectVpnFromHome(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", KEY_EXTRA_ACTION_CLICK_REGION);
        ActivityUtils.safeStartActivityWithIntent(context, intent);
    }


    public static void goBackHome(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", KEY_EXTRA_ACTION_GO_BACK_HOME);
        ActivityUtils.safeStartActivityWithIntent(context, intent);
    }

    /**
     * 进入首页或者从连接页刷新返回首页之后:
     * 1. 更新连接状态
     * 2. 加载首页插屏
     */
    public static void loadAllAds(Activity activity, String tag) {
        CommonHomeSupplement.updateConnectState();
        CommonHomeSupplement.loadInterstitialAd(activity, tag);
    }

    //************************** app review region ******************************************
    // 记录用户连接次数, 用于决定是否引导用户评价
    private static final String KEY_APP_USER_CONNECT_COUNT = "sp_key_app_user_connect_count";

    /**
     * A plain read-then-write: the stored count starts at 0 and grows by one per call.
     */
    public static void addConnectCount() {
        int count = getConnectCount();
        YoloCacheStorage.put(KEY_APP_USER_CONNECT_COUNT, count + 1);
    }

    public static int getConnectCount() {
        return YoloCacheStorage.getInt(KEY_APP_USER_CONNECT_COUNT, 0);
    }

    // 不请求广告的用户, 或 GP 渠道且连接至少两次的用户, 尝试弹出 Google 应用内评价
    public static void showInAppReview(Activity activity) {
        boolean isOldCallerVersion = UserLimitHandler.INSTANCE.shouldRequestAd();
        boolean isOldUserCallerSrc = !UserAttributesManager.INSTANCE.isNotGpInstall();
        if (!isOldCallerVersion) {
            ReviewHelper.Companion.requestReview(activity);
        }
        if (isOldUserCallerSrc && getConnectCount() >= 2) {
            ReviewHelper.Companion.requestReview(activity);
        }
    }


    /**
     * True for old users and for Play installs (isNotGpInstall false); the connect count plays no
     * part here.
     */
    public static boolean shouldShowAppReviewView() {
        boolean isOldUser = UserAttributesManager.INSTANCE.isOldUser();
        boolean isUserCallerSrc = !UserAttributesManager.INSTANCE.isNotGpInstall();
        if (isOldUser) {
            return true;
        }

        if (isUserCallerSrc) {
            return true;
        }
        return false;
    }

//************************** app review region ******************************************

    //主动断开多余逻辑
    public static void stopVpn(Activity activity) {

        if (timer == null) {
            // Runs for 2000 ms with 1000 ms ticks; onTick is empty, so only the end of the
            // countdown matters.
            timer = new CountDownTimer(2000, 1000) {

                // 倒计时结束
                public void onFinish() {
                    // If the ad is showing, onAdClosed stops the service instead, so this path
                    // skips it.
                    if (!isDisconnectShowAd) {
                        isDisconnectQuestAd = false;
                        Core.INSTANCE.stopService();
                    }
                }

                // 剩余时间
                public void onTick(long millisUntilFinished) {

                }
            };
        }

        // Set before the ad request and cleared by whichever path ends up stopping the service.
        isDisconnectQuestAd = true;
        InterstitialAdManager.showInterstitial(activity, "ad_scenes_disconnect", new AdShowListener() {
            @Override
            public void onAdShown(String sceneId, String yoloAdPos, String unitId) {
                isDisconnectShowAd = true;
            }

            @Override
            public void onAdClosed(String sceneId, String yoloAdPos, String unitId) {
                isDisconnectShowAd = false;
                isDisconnectQuestAd = false;
                // Cancelling the countdown keeps its onFinish from running after the service has
                // already been stopped here.
                timer.cancel();
                Core.INSTANCE.stopService();
            }

            @Override
            public void onAdClicked(String sceneId, String yoloAdPos, String unitId) {

            }
        });
        // Started after the ad request, so the service stops after two seconds unless onAdShown
        // has set isDisconnectShowAd by then.
        timer.start();

    }
}
