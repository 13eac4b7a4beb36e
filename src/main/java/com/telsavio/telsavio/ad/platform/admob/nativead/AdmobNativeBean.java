/*
 * Renders a NativeAd into a container set beforehand by setTarget. show inflates either the
 * caller's layout or a built-in column of tagged text views, fills each slot through bind, and
 * attaches a paid-event report. It then replaces the container's children with the ad view and
 * hands the ad to that view. release destroys the ad only when it was never shown, so a rendered
 * ad is not destroyed.
 */
package com.telsavio.telsavio.ad.platform.admob.nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telsavio.telsavio.ad.bean.AdBean;
import com.telsavio.telsavio.ad.report.AdLTVReport;

/**
 * A loaded AdMob native ad. It is rendered into a container, in the given layout (whose root is a
 * NativeAdView with ad_headline, ad_body, ad_call_to_action, ad_advertiser text views) or in a
 * plain built-in one; the listener hears shown (request id, placement, unit id), or onAdClicked
 * when it cannot be rendered.
 */
public class AdmobNativeBean extends AdBean<LannoTo.AdShowListener, NativeAd> {
    private ViewGroup container;
    private int layoutResId = -1;

    /** Where the next show renders. */
    public void setTarget(ViewGroup container, int layoutResId) {
        this.container = container;
        this.layoutResId = layoutResId;
    }

    @Override
    public void show(Context context, String scene, LannoTo.AdShowListener listener) {
        // Without a target or an ad, the listener gets onAdClicked rather than onAdShown.
        if (container == null || ad == null) {
            if (listener != null) listener.onAdClicked(requestId, placementId, unitId);
            return;
        }
        NativeAdView adView = inflate(container.getContext());
        if (adView == null) {
            if (listener != null) listener.onAdClicked(requestId, placementId, unitId);
            return;
        }
        bind(adView, "ad_headline", ad.getHeadline());
        bind(adView, "ad_body", ad.getBody());
        bind(adView, "ad_call_to_action", ad.getCallToAction());
        bind(adView, "ad_advertiser", ad.getAdvertiser());
        ad.setOnPaidEventListener(value -> AdLTVReport.reportPaid("admob", context.getApplicationContext(), unitId, scene,
                placementId, requestId, String.valueOf(index), value, ad.getResponseInfo()));
        // Old children are removed first, so the container holds only this ad view.
        container.removeAllViews();
        container.addView(adView);
        // setNativeAd comes after bind has registered the asset views, so the view already knows
        // its headline, body, call-to-action and advertiser views when the ad is attached.
        adView.setNativeAd(ad);
        if (listener != null) listener.onAdShown(requestId, placementId, unitId);
    }

    private NativeAdView inflate(Context context) {
        if (layoutResId != -1 && layoutResId != 0) {
            // Inflated with the container as parent for layout params but not attached; a root
            // that is not a NativeAdView makes show report onAdClicked.
            View view = LayoutInflater.from(context).inflate(layoutResId, container, false);
            return view instanceof NativeAdView ? (NativeAdView) view : null;
        }
        NativeAdView adView = new NativeAdView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // The built-in column has no advertiser view, so bind finds nothing for ad_advertiser and
        // skips it.
        for (String name : new String[]{"ad_headline", "ad_body", "ad_call_to_action"}) {
            TextView text = new TextView(context);
            text.setTag(name);
            column.addView(text);
        }
        adView.addView(column);
        return adView;
    }

    private static void bind(NativeAdView adView, String name, String value) {
        // An id of 0 means the app's package has no such id; the tag search then covers the
        // built-in layout, whose views carry tags rather than ids.
        int id = adView.getResources().getIdentifier(name, "id", adView.getContext().getPackageName());
        View view = id != 0 ? adView.findViewById(id) : null;
        if (view == null) {
            view = adView.findViewWithTag(name);
        }
        // Only a TextView is filled and registered; anything else found under the name is skipped.
        if (view instanceof TextView) {
            ((TextView) view).setText(value);
            switch (name) {
                case "ad_headline": adView.setHeadlineView(view); break;
                case "ad_body": adView.setBodyView(view); break;
                case "ad_call_to_action": adView.setCallToActionView(view); break;
                default: adView.setAdvertiserView(view); break;
            }
        }
    }

    @Override
    public void release(Context context, boolean shown) {
        super.release(context, shown);
        if (!shown && ad != null) {
            ad.destroy();
        }
    }
}
