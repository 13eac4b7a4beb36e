/*
 * Three lazily created instances share ad type 400000 and the waterfall of FullScreenAdManager.
 * The extra flag decides whether fetchAdItems reads the extra or the common native list; the
 * normal and splash instances read the same list but keep separate loaded ads. Only config items
 * of platform cache type 100001 with a unit that AdUnitUtil accepts become AdMob native platforms.
 * show takes the best bean, points it at the container and layout, renders it, and releases it as
 * shown.
 */
package com.telsavio.telsavio.ad.manager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.bean.AdBean;
import com.telsavio.telsavio.ad.platform.BaseAdPlatform;
import com.telsavio.telsavio.ad.platform.admob.nativead.AdmobNativeBean;
import com.telsavio.telsavio.ad.platform.admob.nativead.AdmobNativePlatform;
import com.telsavio.telsavio.cloud.AdConfigManager;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;
import com.telsavio.telsavio.util.AdUnitUtil;

import java.util.List;

/**
 * Native ads over a native config list, loaded as a waterfall like the full-screen formats and
 * rendered into a container: the "normal" manager (common list), the "bi" one (extra list) and
 * the splash one (common list, its own cache).
 */
public class NativeAdManager extends FullScreenAdManager {
    private static NativeAdManager normal;
    private static NativeAdManager bi;
    private static NativeAdManager splash;
    /**
     * Fixed per instance; true only for the instance from getBi.
     */
    private final boolean extra;

    private NativeAdManager(boolean extra) {
        super(400000);
        this.extra = extra;
        refreshPlatforms();
    }

    public static synchronized NativeAdManager getNormal() {
        if (normal == null) normal = new NativeAdManager(false);
        return normal;
    }

    public static synchronized NativeAdManager getBi() {
        if (bi == null) bi = new NativeAdManager(true);
        return bi;
    }

    public static synchronized NativeAdManager getSplash() {
        if (splash == null) splash = new NativeAdManager(false);
        return splash;
    }

    @Override
    public List<AdCloudMeta> fetchAdItems(int adType) {
        return extra ? AdConfigManager.getInstance().getConfig().getExtraNative()
                : AdConfigManager.getInstance().getConfig().getCommonNative();
    }

    @Override
    public int getCacheLimit() {
        return AdConfigManager.getInstance().getConfig().getNativeMaxCacheCount();
    }

    @Override
    public BaseAdPlatform createPlatform(AdCloudMeta config) {
        // Any other cache type, or a unit the check rejects, yields no platform.
        if (config.getPlatformCacheType() != 100001 || !AdUnitUtil.isValidUnit(config.getUnit())) {
            return null;
        }
        return configure(new AdmobNativePlatform(), config);
    }

    public void show(@NonNull Context context, String adUnitId, ViewGroup container, LannoTo.AdShowListener listener) {
        // Passing -1 makes AdmobNativeBean use its built-in layout.
        show(context, adUnitId, container, -1, listener);
    }

    /** Renders the best usable ad into the container; the listener hears onAdClicked when there is none. */
    public void show(@NonNull Context context, String adUnitId, ViewGroup container, int layoutResId, LannoTo.AdShowListener listener) {
        AdBean ad = createAd(context);
        // A non-native bean, or null when nothing is usable, takes this branch.
        if (!(ad instanceof AdmobNativeBean)) {
            if (listener != null) listener.onAdClicked("", "", adUnitId);
            return;
        }
        // Removed before rendering so another show cannot reuse the bean. It is then released as
        // shown, which keeps AdmobNativeBean from destroying the rendered ad.
        loadedAds.remove(ad);
        ((AdmobNativeBean) ad).setTarget(container, layoutResId);
        ad.show(context, adUnitId, listener);
        ad.release(context, true);
    }
}
