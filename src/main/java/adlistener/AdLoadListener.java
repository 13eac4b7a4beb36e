package adlistener;

import android.content.Context;

import com.telsavio.telsavio.ad.bean.AdBean;

/**
 * Told when a rewarded ad has loaded.
 */
public interface AdLoadListener {
    void onAdLoaded(Context context, AdBean adInfo, String adScene, int adType);
}
