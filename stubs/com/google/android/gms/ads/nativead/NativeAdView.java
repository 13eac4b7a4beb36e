// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        // The impression is recorded at once here, not when the SDK finds the view on screen.
        if (ad != null) ad.recordImpression();
    }

    // The asset views: the stand-in tracks no clicks on them.
    public void setHeadlineView(View v) { }
    public void setBodyView(View v) { }
    public void setCallToActionView(View v) { }
    public void setAdvertiserView(View v) { }

    public void destroy() {
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
    }
}
