package com.telsavio.telsavio.ad.platform.admob.nativead;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.telsavio.telsavio.ad.platform.BaseAdPlatform;
import com.telsavio.telsavio.ad.report.AdLoadReport;

import java.util.UUID;

/**
 * AdMob native platform: one load at a time per platform; a loaded ad goes to the listener wrapped
 * as AdmobNativeBean.
 */
public class AdmobNativePlatform extends BaseAdPlatform {
    private AdLoader loader;

    @Override
    public void doLoad(@NonNull Context context, LannoTo.AdLoadListener listener, String loadSource) {
        if (TextUtils.isEmpty(getAdUnitId()) || (loader != null && loader.isLoading())) {
            return;
        }
        String requestId = UUID.randomUUID().toString();
        long start = System.currentTimeMillis();
        loader = new AdLoader.Builder(context, getAdUnitId())
                .forNativeAd(nativeAd -> {
                    AdmobNativeBean bean = new AdmobNativeBean();
                    bean.setAd(nativeAd, getAdUnitId(), getPlacementId(), getIndex());
                    bean.setRequestId(requestId);
                    bean.setAdType(getAdType());
                    bean.setWeight(getWeight());
                    AdLoadReport.loadSuccess("admob", context, getAdUnitId(), getPlacementId(), System.currentTimeMillis() - start, requestId, loadSource);
                    if (listener != null) {
                        listener.onAdLoaded(context, bean, getPlacementId(), getIndex());
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        AdLoadReport.loadFailed("admob", context, getAdUnitId(), getPlacementId(), System.currentTimeMillis() - start,
                                requestId, loadSource, error.getMessage(), error.getCode());
                        if (listener != null) {
                            listener.onAdLoadFailed(context, getPlacementId(), getAdUnitId(), error.getCode(), error.getMessage(), error.getDomain());
                        }
                    }
                })
                .build();
        AdLoadReport.loadStart("admob", context, getAdUnitId(), getPlacementId(), requestId, loadSource);
        loader.loadAd(new AdRequest.Builder().build());
    }
}
