/*
 * Connects the Dorlebex ad SDK to a Unity-facing base bridge. initialize records the target game
 * object, tags the SDK with a Unity extension and the plugin version, then starts SDK init with a
 * listener that reports either success or the error's message. Each load method registers a
 * callback whose handlers turn Dorlebex events into the base class's matching notification calls.
 * A loaded interstitial or rewarded ad is stored in an inherited field before it is announced. The
 * banner view is created once and reused, while its callback is replaced on every load.
 */
package net.dorlebex.platforms;

import android.app.Activity;
import android.content.Context;

import com.kpadplayer.sdk.platforms.BaseUnityBridge;

import net.dorlebex.ads.banner.DorlebexBannerAdCallback;
import net.dorlebex.ads.banner.DorlebexBannerView;
import net.dorlebex.ads.fullscreen.interstial.DorlebexInterstitialAd;
import net.dorlebex.ads.fullscreen.interstial.DorlebexInterstitialAdCallback;
import net.dorlebex.ads.fullscreen.rewarded.DorlebexRewardedAd;
import net.dorlebex.ads.fullscreen.rewarded.DorlebexRewardedAdCallback;
import net.dorlebex.sdk.Dorlebex;
import net.dorlebex.sdk.DorlebexError;
import net.dorlebex.sdk.DorlebexInitializationListener;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards Dorlebex SDK callbacks for init, interstitial, rewarded and banner ads to the
 * BaseUnityBridge notification methods.
 */
final public class DorlebexUnityBridge extends BaseUnityBridge {
    private static String TAG = DorlebexUnityBridge.class.getSimpleName();


    public DorlebexUnityBridge(Context mContext) {
        super(mContext);
    }

    /**
     * Builds a new bridge on every call rather than returning a shared one, so two calls give two
     * separate objects, each with its own inherited state.
     */
    public static DorlebexUnityBridge getInstance(Context mContext) {
        return new DorlebexUnityBridge(mContext);
    }

    public void initialize(Activity mActivity, String appId, String secretKey, String pluginVersion, String mGameObject) {
        // Set before Dorlebex initialization starts, so it is already in place if an init callback
        // fires.
        this.mGameObject = mGameObject;

        // Called ahead of initialize so the Unity extension and plugin version are recorded before
        // init begins.
        Dorlebex.Companion.setExtension("unity", pluginVersion);

        Dorlebex.Companion.initialize(mActivity, appId, secretKey, new DorlebexInitializationListener() {
            @Override
            public void onInitSuccess() {
                onSDKInitSuccess();
            }

            @Override
            public void onInitError(@NotNull DorlebexError error) {
                // Only the error message is passed on; any other DorlebexError detail is dropped.
                onSDKInitError(error.getMessage());
            }
        });
    }

    @Override
    public String getSDKVersion() {
        return Dorlebex.Companion.getSDKVersion();
    }

    @Override
    public boolean isInitialised() {
        // Reads the flag straight from the SDK, so it reflects the SDK's own state and not
        // anything kept in this bridge.
        return Dorlebex.Companion.isInitialized();
    }


    @Override
    protected void loadInterstitialAd_() {
        // Each call builds a new callback object. Each handler forwards one SDK event to the
        // matching base notification, and failure handlers pass on only the error's message text.
        DorlebexInterstitialAd.Companion.load(mActivity, new DorlebexInterstitialAdCallback() {
            @Override
            public void onAdLoaded(DorlebexInterstitialAd interstitialAd) {
                // The ad is stored before onInterstitialLoaded runs, so code reacting to the load
                // notice already finds it in mInterstitialAd. A later successful load overwrites
                // it.
                mInterstitialAd = interstitialAd;
                onInterstitialLoaded();
            }

            @Override
            public void onAdFailedToLoad(DorlebexError error) {
                onInterstitialFailedToLoad(error.getMessage());
            }

            @Override
            public void onAdShown(DorlebexInterstitialAd interstitialAd) {
                onInterstitialShown();
            }

            @Override
            public void onAdFailedToShow(DorlebexInterstitialAd interstitialAd, DorlebexError error) {
                onInterstitialFailedToShow(error.getMessage());
            }

            @Override
            public void onAdImpression(DorlebexInterstitialAd interstitialAd) {
                onInterstitialImpression();
            }

            @Override
            public void onAdClosed(DorlebexInterstitialAd interstitialAd) {
                onInterstitialClosed();
            }
        });
    }

    @Override
    protected void loadRewardedAd_() {
        DorlebexRewardedAd.Companion.load(mActivity, new DorlebexRewardedAdCallback() {
            @Override
            public void onAdLoaded(@NotNull DorlebexRewardedAd rewardedAd) {
                // Same order as for interstitials: mRewardedAd is assigned first, then the load is
                // announced, and each later load replaces the stored ad.
                mRewardedAd = rewardedAd;
                onRewardedLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NotNull DorlebexError error) {
                onRewardedFailedToLoad(error.getMessage());
            }

            @Override
            public void onAdShown(@NotNull DorlebexRewardedAd rewardedAd) {
                onRewardedShown();
            }

            @Override
            public void onAdFailedToShow(@NotNull DorlebexRewardedAd rewardedAd, @NotNull DorlebexError error) {
                onRewardedFailedToShow(error.getMessage());
            }

            @Override
            public void onAdImpression(@NotNull DorlebexRewardedAd rewardedAd) {
                onRewardedImpression();
            }

            @Override
            public void onRewardReceived(@NotNull DorlebexRewardedAd rewardedAd) {
                // The reward comes in as its own event, separate from onAdClosed, and is forwarded
                // on its own to onRewardedReceived.
                onRewardedReceived();
            }

            @Override
            public void onAdClosed(@NotNull DorlebexRewardedAd rewardedAd) {
                onRewardedClosed();
            }
        });

    }

    @Override
    protected void loadBannerAd_() {
        // The view is created only when none exists yet, so setLayoutWithoutShowing runs once, on
        // creation, and later loads reuse the same view. The callback set below is replaced on
        // every call, so only the most recent handlers receive banner events.
        if (mBannerView == null) {
            mBannerView = new DorlebexBannerView(mActivity);
            ((DorlebexBannerView) mBannerView).setLayoutWithoutShowing();
        }

        ((DorlebexBannerView) mBannerView).setBannerCallback(new DorlebexBannerAdCallback() {
            @Override
            public void onAdLoaded() {
                // The load is reported before any auto-show, so listeners get the loaded notice
                // ahead of anything showBannerAd triggers.
                onBannerLoaded();

                if (mAutoShowBanner) { // show the banner right after it loads when auto-show is on
                    showBannerAd();
                }
            }

            @Override
            public void onAdFailedToLoad(@NotNull DorlebexError error) {
                onBannerFailedToLoad(error.getMessage());
            }

            @Override
            public void onAdShown() {
                onBannerShown();
            }

            @Override
            public void onAdFailedToShow(@NotNull DorlebexError error) {
                onBannerFailedToShow(error.getMessage());
            }

            @Override
            public void onAdImpression() {
                onBannerImpression();
            }

            @Override
            public void onAdClosed() {
                onBannerClosed();
            }
        });

    }
}
