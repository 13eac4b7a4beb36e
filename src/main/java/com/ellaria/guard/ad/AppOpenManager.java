/*
 * Loads and shows one AdMob app-open ad at a time. The constructor starts the Mobile Ads SDK and
 * registers the instance for activity callbacks and for process lifecycle events. loadAd caches
 * one ad in appOpenAd; isLoadingAd and a shared 90-second timer stop overlapping requests.
 * showAdIfAllowed first checks FullScreenAdState, then showAdIfAvailable shows an ad less than
 * four hours old on currentActivity, or reports why it cannot and starts a load. Showing, failing
 * to show and dismissal each trigger the next load, and every event goes to AdReporter with the
 * current activity's class name, or "ad_scenes_app_open" when none is tracked.
 */
package com.ellaria.guard.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.telsavio.handler.hotsplash.FullScreenAdState;
import com.telsavio.telsavio.AdSdk;
import com.telsavio.telsavio.ad.report.AdReporter;

import java.util.Date;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/** 开屏广告 */
public class AppOpenManager
    implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
  private static final String LOG_TAG = "AppOpenManager";

  /**
   * Used both as the ad unit id in AppOpenAd.load and as the tag argument in every AdReporter call
   * here.
   */
  private static final String EMPTY_TAG = "";
  /**
   * Error codes sent to AdReporter: showAdIfAllowed and reportShowFailure use the first one, and
   * reportShowFailure picks among the other three.
   */
  private static final int FULLSCREEN_AD_ALREADY_SHOWING = 10004;
  private static final int AD_NO_CACHE = 10011;
  private static final int AD_DO_NOT_NEED_CACHE = 10012;
  private static final int AD_CACHE_OVERDUE = 10013;
  private static final String EXTRA_ADPLATFORM_ADMOB = "admob";
  /**
   * Set only in onAdLoaded and cleared once the ad is shown or fails to show; an expired ad stays
   * here until it is replaced.
   */
  private AppOpenAd appOpenAd = null;
  private AppOpenAd.AppOpenAdLoadCallback loadCallback;
  private Activity currentActivity;

  /**
   * Static, so it is shared across instances; set true when the ad appears on screen and false
   * when it is dismissed.
   */
  public static boolean isShowingAd = false;
  private static boolean isLoadingAd = false;
  /**
   * Stays true until the first showAdIfAvailable call, so reportShowFailure can tell a missing
   * cache on first open apart from later misses.
   */
  private boolean isFirstTimeOpen = true;
  public static long lastShownTime;
  private long shownTime;
  /**
   * Wall-clock time of the last successful load; while it is still 0, wasLoadedWithin returns
   * false.
   */
  private long loadTime = 0;
  public boolean enabled = false;

  private long loadStartTime = 0;
  private String loadDuration = "";
  private String requestId = "";

  /**
   * Goes up in onActivityStarted and down in onActivityStopped, so it counts the activities that
   * are currently started.
   */
  private int activityStartedCount = 0;
  private final Application application;

  /**
   * Runs for 90 seconds and ignores ticks; if neither load callback has cancelled it by then, it
   * clears isLoadingAd so a stalled request does not block later loadAd calls.
   */
  private static CountDownTimer loadTimeout =
      new CountDownTimer(90000, 1000) {
        @Override
        public void onTick(long l) {}

        @Override
        public void onFinish() {
          if (isLoadingAd) {
            isLoadingAd = false;
          }
        }
      };
  /**
   * Constructor.
   */
  public AppOpenManager(Application application) {
    // The completion callback is empty, so loads do not wait for initialization to finish.
    MobileAds.initialize(application, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
      }
    });
    this.application = application;
    this.application.registerActivityLifecycleCallbacks(this);
    // Subscribes onStart to process ON_START events.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  /**
   * Shows the ad if one isn't already showing.
   */
  private void showAdIfAllowed() {
    // The request is reported before any check, so attempts that are refused still count.
    AdReporter.reportRequest(application,currentActivity!=null?currentActivity.getLocalClassName():"ad_scenes_app_open");
    if(FullScreenAdState.isShowing()){
      AdReporter.reportError(application,"app_open",currentActivity!=null?currentActivity.getLocalClassName():"ad_scenes_app_open","A fullscreen ad is already showing",FULLSCREEN_AD_ALREADY_SHOWING);
      return;
    }
    showAdIfAvailable();
  }

  /**
   * Example: a load 3h59m ago with numHours 4 gives 14,340,000 < 14,400,000, so true; exactly four
   * hours gives false.
   */
  private boolean wasLoadedWithin(long numHours) {
    long dateDifference = (new Date()).getTime() - loadTime;
    long numMilliSecondsPerHour = 3600000;
    return (dateDifference < (numMilliSecondsPerHour * numHours));
  }

  private AdRequest createAdRequest() {
    return new AdRequest.Builder().build();
  }

  /**
   * Request an ad.
   */
  private void loadAd() {
    // The guards run in order: the SDK must allow requests, there must be no fresh cached ad, and
    // no load may be in flight; an expired ad fails isAdAvailable, so a new load replaces it.
    if(!AdSdk.canRequestAds()){
      return;
    }
    if (isAdAvailable()) {
      return;
    }

    if (isLoadingAd) {
      return;
    }

    loadStartTime = System.currentTimeMillis();
    // A new random id for each load attempt.
    requestId = UUID.randomUUID().toString();
    loadCallback =
        new AppOpenAd.AppOpenAdLoadCallback() {
          @Override
          public void onAdLoaded(AppOpenAd ad) {
            // Elapsed load time as a decimal string; for example, a start at 1000 ms and a
            // callback at 3500 ms give "2500".
            loadDuration = String.valueOf(System.currentTimeMillis() - loadStartTime);
            isLoadingAd = false;
            loadTimeout.cancel();
            appOpenAd = ad;
            loadTime = (new Date()).getTime();
          }

          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            isLoadingAd = false;
            loadTimeout.cancel();
            loadDuration = String.valueOf(System.currentTimeMillis() - loadStartTime);
            new StringBuilder().append("loadAdError =").append(loadAdError.toString());
          }
        };
    AdRequest request = createAdRequest();
    // The flag and the timer are set just before the request; both callbacks clear the flag and
    // cancel the timer.
    isLoadingAd = true;
    loadTimeout.start();
    AppOpenAd.load(application,EMPTY_TAG, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
  }

  private void reportShowFailure(){
    int errorCode;
    String errMsg;
    // When nothing is showing, the code picks the reason: a non-null appOpenAd here can only have
    // failed the four-hour age check; otherwise the cache is empty on the first open or on a later
    // call.
    if(isShowingAd){
      errorCode = FULLSCREEN_AD_ALREADY_SHOWING;
      errMsg = "A fullscreen ad is already showing";
      AdReporter.reportError(application,"app_open",currentActivity!=null?currentActivity.getLocalClassName():"ad_scenes_app_open",errMsg,errorCode);
    }else {
      if (appOpenAd != null) {
        errorCode = AD_CACHE_OVERDUE;
        errMsg = "ad expired";
      } else if (isFirstTimeOpen) {
        errorCode = AD_DO_NOT_NEED_CACHE;
        errMsg = "No cache when opening the app for the first time";
      } else {
        errorCode = AD_NO_CACHE;
        errMsg = "No cache";
      }
      new StringBuilder().append("Can not show ad.Because ").append(errMsg).append(";errorCode").append(errorCode);
      AdReporter.reportLoadError(application, "app_open",currentActivity!=null?currentActivity.getLocalClassName():"ad_scenes_app_open", errMsg, errorCode);
    }
  }

  private void showAdIfAvailable() {
    // An ad is shown only if no app-open ad is on screen and a cached ad is under four hours old.
    if (!isShowingAd && isAdAvailable()) {
      FullScreenContentCallback fullScreenContentCallback =
          new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              isShowingAd = false;
              AdReporter.reportClose(application,EMPTY_TAG,"splash_open_id",currentActivity!=null?currentActivity.getLocalClassName():"ad_scenes_app_open");

              // Preloads a replacement after the ad closes.
              loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
              AdReporter.reportShowFailed(application,EMPTY_TAG,"splash_open_id",currentActivity!=null?currentActivity.getLocalClassName():"ad_scenes_app_open", adError.getMessage(), adError.getCode());
              // The failed ad is dropped so the isAdAvailable check in loadAd lets a fresh request
              // through.
              appOpenAd = null;
              loadAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
              isShowingAd = true;
              shownTime = System.currentTimeMillis();
              AdReporter.reportShown(application, EMPTY_TAG,"splash_open_id", currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open");
              // The ad is cleared once shown, so it cannot be shown twice, and the next one
              // preloads while this one is on screen.
              appOpenAd = null;
              loadAd();
            }
          };
      // The paid-event and content callbacks are attached before show() so no event from this ad
      // is missed.
      appOpenAd.setOnPaidEventListener(
          new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
              com.telsavio.telsavio.ad.report.AdLTVReport.reportAppOpenLTV(EXTRA_ADPLATFORM_ADMOB, application, "", "ad_scenes_app_open", "splash_adb_app_open", adValue, null, EMPTY_TAG);
            }
          });
      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
      appOpenAd.show(currentActivity);
    } else {
      // On failure, the reason is reported first, then a load starts so a later call can find a
      // cached ad.
      reportShowFailure();
      loadAd();
    }
    // Runs after either branch, so only the very first call counts as the first open.
    isFirstTimeOpen = false;
  }

  /** Whether a loaded ad exists that was loaded less than four hours ago. */
  public boolean isAdAvailable() {
    return appOpenAd != null && wasLoadedWithin(4);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
  }

  /** ActivityLifecycleCallback methods. */
  @Override
  public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    // The flag is set on the first activity creation and never cleared by this class.
    if(!hasCreatedActivity){
      hasCreatedActivity = true;
    }
  }

  private boolean hasCreatedActivity;

  @Override
  public void onActivityStarted(@NonNull Activity activity) {
    // currentActivity follows the most recently started or resumed activity; it is both the show
    // target and the scene name in reports.
    currentActivity = activity;
    activityStartedCount+=1;
  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {
    activityStartedCount-=1;
  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {}

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
    // Cleared when any activity is destroyed, even one that is not the stored activity.
    currentActivity = null;
  }
}
