/*
 * Each subclass names a RewardAdManager through manager(), and every public method forwards to it:
 * load loads, isLoaded asks isReady, and show wraps the AdCallback. The only state is the listener
 * field, kept per provider instance so that a later setListener can unregister it.
 */
package adprovider;

import adlistener.AdCallback;

import android.app.Activity;
import android.content.Context;

import com.telsavio.telsavio.ad.manager.RewardAdManager;

/**
 * A rewarded source of the facade over one reward manager. Show maps the ad's events onto the
 * AdCallback: reward -> onAdLoaded, closed, clicked; a show with no usable ad -> onAdLoadError.
 */
public abstract class RewardAdProvider {
    private LannoTo.AdLoadListener listener;

    protected abstract RewardAdManager manager();

    /**
     * Passing null removes the current listener and registers nothing new.
     */
    public void setListener(LannoTo.AdLoadListener listener) {
        if (this.listener != null) {
            manager().removeListener(this.listener);
        }
        this.listener = listener;
        if (listener != null) {
            manager().addListener(listener);
        }
    }

    public void load(Context context) {
        manager().load(context);
    }

    public boolean isLoaded(Context context) {
        return manager().isReady(context);
    }

    public void show(Activity activity, String scene, AdCallback callback) {
        // onAdShown and onVideoStarted have empty bodies, so callback hears nothing until a
        // reward, close or click.
        boolean shown = manager().show(activity, scene, new LannoTo.RewardAdShowListener() {
            @Override
            public void onAdShown(String requestId, String placement, String unitId) {
            }

            @Override
            public void onVideoStarted(String requestId, String placement, String unitId) {
            }

            @Override
            public void onRewardEarned(String requestId, String placement, String unitId) {
                callback.onAdLoaded(requestId, placement, unitId);
            }

            @Override
            public void onAdClosed(String requestId, String placement, String unitId) {
                callback.onAdClosed(requestId, placement, unitId);
            }

            @Override
            public void onAdClicked(String requestId, String placement, String unitId) {
                callback.onAdClicked(requestId, placement, unitId);
            }
        });
        // A refused show reports the scene in the third argument, where the forwarded events carry
        // the unit id.
        if (!shown) {
            callback.onAdLoadError("", "", scene);
        }
    }
}
