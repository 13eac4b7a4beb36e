/*
 * Routes interstitial ad requests across three sources, checked in this order: the primary
 * InterstitialAdManager, ExtraInterstitialAdManager and ExpiredAdCache. Each show entry point
 * first reports the request, then rejects it with an error code when the 5-second interval or the
 * AdHandler limits block it, and otherwise shows from the first ready source; some entry points
 * also start a reload. Every show wraps the caller's listener so that the show time, show and
 * click counts and FullScreenAdState are updated before the caller is told. Loads are throttled to
 * one per 3 seconds per source, and load results are passed on to one-shot listeners registered
 * through addPending. All state is static and shared by every caller.
 */
package com.telsavio.handler.handler;

import LannoTo.AdShowListener;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.handler.view.LoadingMaskView;
import com.telsavio.handler.hotsplash.FullScreenAdState;
import com.telsavio.telsavio.ad.manager.ExpiredAdCache;
import com.telsavio.telsavio.ad.manager.ExtraInterstitialAdManager;
import com.telsavio.telsavio.ad.report.AdReporter;
import com.telsavio.telsavio.util.MainHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class InterstitialAdManager extends AdHandler {
	/**
	 * Written only inside onAdShown, so the interval runs from when an ad actually appeared; it
	 * starts at 0, so the interval check passes until the first show.
	 */
	private static long lastShowTime;
	/**
	 * Used only by loadThrottled; preload keeps its own stamp, so both sources can start loads
	 * within the same 3 seconds.
	 */
	private static long lastThrottledLoadTime;
	private static long lastPreloadTime;
	// 把加载结果转发给等待中的回调
	private static LannoTo.AdLoadListener fallbackCallback = new LannoTo.AdLoadListener() {
		@Override
		public void onAdLoaded(@NonNull Context context, com.telsavio.telsavio.ad.bean.AdBean adInfo, String thirdAdUnitId, int advanceId) {
			notifyPendingLoaded(context, adInfo, thirdAdUnitId, advanceId);
		}

		@Override
		public void onAdLoadFailed(@NonNull Context context, String ad_unit_id, String errorCode, int advanceId, String thirdAdUnitId, String error) {
			notifyPendingError(context, ad_unit_id, errorCode, advanceId, thirdAdUnitId, error);
		}
	};
	/**
	 * Registered by loadThrottled on ExtraInterstitialAdManager, while fallbackCallback is
	 * registered by preload on the primary manager; both drain the same pending list.
	 */
	private static LannoTo.AdLoadListener primaryCallback = new LannoTo.AdLoadListener() {
		@Override
		public void onAdLoaded(@NonNull Context context, com.telsavio.telsavio.ad.bean.AdBean adInfo, String thirdAdUnitId, int advanceId) {
			notifyPendingLoaded(context, adInfo, thirdAdUnitId, advanceId);
		}

		@Override
		public void onAdLoadFailed(@NonNull Context context, String ad_unit_id, String errorCode, int advanceId, String thirdAdUnitId, String error) {
			notifyPendingError(context, ad_unit_id, errorCode, advanceId, thirdAdUnitId, error);
		}
	};
	/**
	 * Created lazily by addPending as a synchronized list and null until the first registration;
	 * both notify methods treat null or empty as nothing to do.
	 */
	private static List<LannoTo.AdLoadListener> pendingCallbacks;

	/**
	 * Calls every pending listener with the result and removes each one after its call, so a
	 * listener hears about at most one load and must be added again for the next.
	 */
	static void notifyPendingLoaded(Context context, com.telsavio.telsavio.ad.bean.AdBean adInfo,
										   String thirdAdUnitId, int advanceId) {
		if (pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
			Iterator<LannoTo.AdLoadListener> iterator = pendingCallbacks.iterator();
			while (iterator.hasNext()) {
				LannoTo.AdLoadListener callback = iterator.next();
				callback.onAdLoaded(context, adInfo, thirdAdUnitId, advanceId);
				iterator.remove();
			}
		}
	}

	static void notifyPendingError(Context context, String ad_unit_id,
										 String errorCode, int advanceId, String thirdAdUnitId, String error) {
		if (pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
			Iterator<LannoTo.AdLoadListener> iterator = pendingCallbacks.iterator();
			while (iterator.hasNext()) {
				LannoTo.AdLoadListener callback = iterator.next();
				callback.onAdLoadFailed(context, ad_unit_id, errorCode, advanceId, "", "");
				iterator.remove();
			}
		}
	}

	/**
	 * Duplicate registrations are dropped through contains, which compares listeners with equals;
	 * the list lock is held so the check and the add happen together.
	 */
	public static void addPending(LannoTo.AdLoadListener callback) {
		if (pendingCallbacks == null) {
			pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
		}
		synchronized (pendingCallbacks) {
			if (!pendingCallbacks.contains(callback)) {
				pendingCallbacks.add(callback);
			}
		}
	}

	/**
	 * Does nothing when no listener was ever added or this one is not in the list.
	 */
	public static void removePending(LannoTo.AdLoadListener callback) {
		if (pendingCallbacks != null) {
			synchronized (pendingCallbacks) {
				if (pendingCallbacks.contains(callback)) {
					pendingCallbacks.remove(callback);
				}
			}
		}
	}

	public static boolean canShowAll(@NonNull Context context) {
		return canShowPrimary(context) || canShowFallback(context) || canShowPlatform(context);
	}

	/**
	 * Returns the same result as canShowAll: it stops at the first ready source, in the order
	 * primary, fallback, platform.
	 */
	public static boolean isAnyReady(@NonNull Context context) {
		if (canShowPrimary(context)) {
			return true;
		}
		if (canShowFallback(context)) {
			return true;
		}
		if (canShowPlatform(context)) {
			return true;
		}
		return false;
	}

	/**
	 * Unlike the other checks, this asks hasAvailableAd rather than isReady and never consults
	 * ExpiredAdCache.
	 */
	public static boolean canShowCached(@NonNull Context context, String ad_unit_id) {
		// A true isOverLimit result overrides readiness of either source.
		if (AdHandler.isOverLimit(ad_unit_id)) {
			return false;
		}
		if (com.telsavio.telsavio.ad.manager.InterstitialAdManager.getInstance().hasAvailableAd(context)) {
			return true;
		}
		return ExtraInterstitialAdManager.getInstance().hasAvailableAd(context);
	}
	public static boolean canShowPrimary(@NonNull Context context) {
		return com.telsavio.telsavio.ad.manager.InterstitialAdManager.getInstance().isReady(context);
	}

	public static boolean canShowFallback(@NonNull Context context) {
		return ExtraInterstitialAdManager.getInstance().isReady(context);
	}

	public static boolean canShowPlatform(@NonNull Context  context) {
		return ExpiredAdCache.getInstance().isReady(context);
	}

	/**
	 * Example: after a show at 100,000 ms, a call at 104,999 gives 4,999 and returns false, while
	 * a call at 105,000 returns true.
	 */
	public static boolean isIntervalElapsed() {
		return System.currentTimeMillis() - lastShowTime >= 5000L;
	}

	/**
	 * Skips the call when the last preload started 3000 ms ago or less: with a last start at
	 * 10,000 and a call at 13,000, 3000 <= 3000 and nothing loads, but a call at 13,001 proceeds.
	 * The stamp is written before the load starts, so a failed load also blocks retries for that
	 * window.
	 */
	public static void preload(@NonNull Context context, String ad_unit_id) {
		long curTime = System.currentTimeMillis();
		if (curTime - lastPreloadTime <= 3000) {
			return;
		}
		lastPreloadTime = curTime;
		// Attaches the forwarding listener before the load starts, so the result reaches any
		// listeners added through addPending.
		com.telsavio.telsavio.ad.manager.InterstitialAdManager.getInstance().addListener(fallbackCallback);
		com.telsavio.telsavio.ad.manager.InterstitialAdManager.getInstance().load(context);
	}

	/**
	 * Returns at once unless AdHandler.fallbackEnabled is set; otherwise it applies the same
	 * 3-second rule as preload, with its own stamp and its own source.
	 */
	public static void loadThrottled(@NonNull Context context, String ad_unit_id) {
		if (!AdHandler.fallbackEnabled) {
			return;
		}
		long curTime = System.currentTimeMillis();
		if (curTime - lastThrottledLoadTime <= 3000) {
			return;
		}
		lastThrottledLoadTime = curTime;
		ExtraInterstitialAdManager.getInstance().addListener(primaryCallback);
		ExtraInterstitialAdManager.getInstance().load(context);
	}

	/**
	 * Starts at most one load and none when clicks are over the limit;
	 * isPrimaryInterstitialEnabled chooses between the primary preload and the throttled fallback
	 * load.
	 */
	public static void loadIfAllowed(@NonNull Context context, String ad_unit_id) {
		if (isOverLimit(ad_unit_id)) {
			return;
		}
		if (isPrimaryInterstitialEnabled()) {
			preload(context, ad_unit_id);
		} else {
			loadThrottled(context, ad_unit_id);
		}
	}

	/**
	 * Shows only from the primary source and starts a preload when that source is not ready; it
	 * never tries the other sources and skips the show-count check.
	 */
	public static void showOrPreload(@NonNull Activity activity, String ad_unit_id, AdShowListener adPlatformCallback) {
		AdReporter.reportRequest(activity.getApplicationContext(), ad_unit_id, "interstitial");
		if (!isIntervalElapsed()) {
			AdReporter.reportError(activity.getApplicationContext(), "interstitial", ad_unit_id, "The interval has not expired", 10001);
			return;
		}
		if (isOverLimit(ad_unit_id)) {
			AdReporter.reportError(activity.getApplicationContext(), "interstitial", ad_unit_id, "Click over limit", 10002);
			return;
		}
		if (canShowPrimary(activity)) {
			showWithPrimary(activity, ad_unit_id, adPlatformCallback);
		} else {
			preload(activity, ad_unit_id);
		}
	}

	/**
	 * The only entry point that checks AdHandler.isUnderShowLimit, first and with code 10003. When
	 * no source is ready it returns without starting any load.
	 */
	public static void showWithLimitCheck(@NonNull Activity activity, String ad_unit_id, AdShowListener adPlatformCallback) {
		AdReporter.reportRequest(activity.getApplicationContext(), ad_unit_id, "interstitial");
		if (!AdHandler.isUnderShowLimit()) {
			AdReporter.reportError(activity.getApplicationContext(), "interstitial", ad_unit_id, "Show over limit", 10003);
			return;
		}
		// The same 5-second test as isIntervalElapsed, written inline.
		if (System.currentTimeMillis() - lastShowTime < 5000) {
			AdReporter.reportError(activity.getApplicationContext(), "interstitial", ad_unit_id, "The interval has not expired", 10001);
			return;
		}
		if (isOverLimit(ad_unit_id)) {
			AdReporter.reportError(activity.getApplicationContext(), "interstitial", ad_unit_id, "Click over limit", 10002);
			return;
		}
		if (canShowPrimary(activity)) {
			showWithPrimary(activity, ad_unit_id, adPlatformCallback);
		} else if (canShowFallback(activity)) {
			showFallback(activity, ad_unit_id, adPlatformCallback);
		} else if (canShowPlatform(activity)) {
			showOnAdPlatform(activity, ad_unit_id, adPlatformCallback);
			// Refills a source after the cached ad has been used, passing the application context
			// so the load does not hold the Activity.
			loadIfAllowed(activity.getApplicationContext(), ad_unit_id);
		}
	}

	/**
	 * Runs the full cascade; once past the guards, each call either shows an ad or starts a load,
	 * and the platform branch does both.
	 */
	public static void showInterstitial(@NonNull Activity activity, String ad_unit_id, AdShowListener adPlatformCallback) {
		AdReporter.reportRequest(activity.getApplicationContext(), ad_unit_id, "interstitial");
		if (!isIntervalElapsed()) {
			AdReporter.reportError(activity.getApplicationContext(), "interstitial", ad_unit_id, "The interval has not expired", 10001);
			return;
		}
		if (isOverLimit(ad_unit_id)) {
			AdReporter.reportError(activity.getApplicationContext(), "interstitial", ad_unit_id, "Click over limit", 10002);
			return;
		}
		if (canShowPrimary(activity)) {
			showWithPrimary(activity, ad_unit_id, adPlatformCallback);
		} else if (canShowFallback(activity)) {
			showFallback(activity, ad_unit_id, adPlatformCallback);
		} else if (canShowPlatform(activity)) {
			showOnAdPlatform(activity, ad_unit_id, adPlatformCallback);
			loadIfAllowed(activity, ad_unit_id);
		} else {
			loadIfAllowed(activity, ad_unit_id);
		}
	}

	/**
	 * Puts up a loading mask, waits 2000 ms on the main handler, then closes it and calls
	 * showInterstitial, whose guards may still reject the show, so the mask closes either way. The
	 * posted runnable holds the Activity until it runs.
	 */
	public static void showDelayed(Activity activity, String ad_unit_id, AdShowListener adPlatformCallback) {
		LoadingMaskView loadingMaskView = new LoadingMaskView(activity);
		loadingMaskView.showPopupWindow();

		MainHandler.get().postDelayed(() -> dismissAndShow(loadingMaskView, activity, ad_unit_id, adPlatformCallback), 2000);
	}

	/**
	 * 展示插屏广告
	 * 先显示loading，等待2S后执行任务，再关闭loading，同时展示广告
	 */
	public static void showDelayedWithTask(Activity activity, String ad_unit_id, AdShowListener adPlatformCallback, Runnable task) {
		LoadingMaskView loadingMaskView = new LoadingMaskView(activity);
		loadingMaskView.showPopupWindow();

		MainHandler.get().postDelayed(() -> dismissAndShowAfter(task, loadingMaskView, activity, ad_unit_id, adPlatformCallback), 2000);
	}

	private static void dismissAndShow(LoadingMaskView maskView, Activity activity, String ad_unit_id, AdShowListener platformCallback) {
		maskView.dismiss();
		showInterstitial(activity, ad_unit_id, platformCallback);
	}

	/**
	 * The task runs on the main thread before the mask closes and before any show decision, so
	 * showInterstitial sees whatever it changed; a null task is skipped.
	 */
	private static void dismissAndShowAfter(Runnable task, LoadingMaskView maskView, Activity activity, String ad_unit_id, AdShowListener platformCallback) {
		if (task != null) {
			task.run();
		}
		maskView.dismiss();
		showInterstitial(activity, ad_unit_id, platformCallback);
	}

	/**
	 * Skips the primary source. All loads here go through loadThrottled, so with fallbackEnabled
	 * false this path shows only ads that are already ready and never loads.
	 */
	public static void showFallbackOrPlatform(@NonNull Activity activity, String ad_unit_id, AdShowListener adPlatformCallback) {
		AdReporter.reportRequest(activity.getApplicationContext(), ad_unit_id, "interstitial");
		if (!isIntervalElapsed()) {
			AdReporter.reportError(activity.getApplicationContext(), "interstitial", ad_unit_id, "The interval has not expired", 10001);
			return;
		}
		if (isOverLimit(ad_unit_id)) {
			AdReporter.reportError(activity.getApplicationContext(), "interstitial", ad_unit_id, "Click over limit", 10002);
			return;
		}
		if (canShowFallback(activity)) {
			showFallback(activity, ad_unit_id, adPlatformCallback);
		} else if(canShowPlatform(activity)) {
			showOnAdPlatform(activity, ad_unit_id, adPlatformCallback);
			loadThrottled(activity, ad_unit_id);
		} else {
			loadThrottled(activity, ad_unit_id);
		}
	}

	/**
	 * Wraps the caller's listener, which may be null, and updates state before each forwarded
	 * call. lastShowTime is stamped in onAdShown and not when show is called, so a show that never
	 * appears does not start the 5-second interval.
	 */
	private static void showWithPrimary(@NonNull Activity activity, String ad_unit_id, AdShowListener adPlatformCallback) {
		com.telsavio.telsavio.ad.manager.InterstitialAdManager.getInstance().show(activity, ad_unit_id, new AdShowListener() {
			@Override
			public void onAdShown(String unitId, String networkName, String adId) {
				lastShowTime = System.currentTimeMillis();
				AdHandler.reportShown(adPlatformCallback, unitId, networkName, adId, ad_unit_id);
				AdHandler.recordShow();
				// It is set to true on show and back to false in onAdClosed, so every show
				// path must keep both calls paired.
				FullScreenAdState.setShowing(true);
				FullScreenAdState.setLastShown(
						adPlatformCallback, unitId, networkName, adId, ad_unit_id);
				if (adPlatformCallback != null) {
					adPlatformCallback.onAdShown(unitId, networkName, adId);
				}
			}

			@Override
			public void onAdClosed(String unitId, String networkName, String adId) {
				// Shown state is cleared before the caller's onAdClosed runs, so code reacting to
				// the close already sees no full-screen ad.
				AdHandler.markClosed();
				FullScreenAdState.setShowing(false);
				if (adPlatformCallback != null) {
					adPlatformCallback.onAdClosed(unitId, networkName, adId);
				}
			}

			@Override
			public void onAdClicked(String unitId, String networkName, String adId) {
				// Counts the click under the caller's ad_unit_id rather than the unitId reported
				// by the network, which is the id isOverLimit later checks.
				AdHandler.recordClick(ad_unit_id);
				if (adPlatformCallback != null) {
					adPlatformCallback.onAdClicked(unitId, networkName, adId);
				}
			}
		});
	}

	/**
	 * Does the same bookkeeping as showWithPrimary, but the ad comes from
	 * ExtraInterstitialAdManager.
	 */
	private static void showFallback(@NonNull Activity activity, String ad_unit_id, AdShowListener adPlatformCallback) {
		ExtraInterstitialAdManager.getInstance().show(activity, ad_unit_id, new AdShowListener() {
			@Override
			public void onAdShown(String unitId, String networkName, String adId) {
				lastShowTime = System.currentTimeMillis();
				AdHandler.reportShown(adPlatformCallback, unitId, networkName, adId, ad_unit_id);

				AdHandler.recordShow();

				// Paired with setShowing(false) in onAdClosed below, just as in the primary path.
				FullScreenAdState.setShowing(true);
				FullScreenAdState.setLastShown(
						adPlatformCallback, unitId, networkName, adId, ad_unit_id);
				if (adPlatformCallback != null) {
					adPlatformCallback.onAdShown(unitId, networkName, adId);
				}
			}

			@Override
			public void onAdClosed(String unitId, String networkName, String adId) {
				AdHandler.markClosed();
				FullScreenAdState.setShowing(false);
				if (adPlatformCallback != null) {
					adPlatformCallback.onAdClosed(unitId, networkName, adId);
				}
			}

			@Override
			public void onAdClicked(String unitId, String networkName, String adId) {
				AdHandler.recordClick(ad_unit_id);
				if (adPlatformCallback != null) {
					adPlatformCallback.onAdClicked(unitId, networkName, adId);
				}
			}
		});
	}

	/**
	 * Does the same bookkeeping again for an ad served by ExpiredAdCache; callers start a reload
	 * right after this returns, without waiting for the ad to close.
	 */
	private static void showOnAdPlatform(@NonNull Activity activity, String ad_unit_id,
										 AdShowListener adPlatformCallback) {
		long startTime = System.currentTimeMillis();
		ExpiredAdCache.getInstance().show(activity, ad_unit_id, new AdShowListener() {
			@Override
			public void onAdShown(String unitId, String networkName, String adId) {
				new StringBuilder().append("interstitial do onShow expired ads;;showDurationTime ==")
						.append(System.currentTimeMillis() - startTime);
				lastShowTime = System.currentTimeMillis();
				AdHandler.reportShown(adPlatformCallback, unitId, networkName, adId, ad_unit_id);
				AdHandler.recordShow();
				FullScreenAdState.setShowing(true);
				FullScreenAdState.setLastShown(
						adPlatformCallback, unitId, networkName, adId, ad_unit_id);
				if (adPlatformCallback != null) {
					adPlatformCallback.onAdShown(unitId, networkName, adId);
				}
			}

			@Override
			public void onAdClosed(String unitId, String networkName, String adId) {
				// Clears the same shared shown state as the other two paths, so closing an ad from
				// any source resets it.
				AdHandler.markClosed();
				FullScreenAdState.setShowing(false);
				if (adPlatformCallback != null) {
					adPlatformCallback.onAdClosed(unitId, networkName, adId);
				}
			}

			@Override
			public void onAdClicked(String unitId, String networkName, String adId) {
				// Clicks on cached ads count toward the same per-unit limit as clicks on fresh
				// ones.
				AdHandler.recordClick(ad_unit_id);
				if (adPlatformCallback != null) {
					adPlatformCallback.onAdClicked(unitId, networkName, adId);
				}
			}
		});
	}
}
