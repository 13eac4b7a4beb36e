package com.telsavio.telsavio.ad.report;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Paid events (ad revenue) of shown ads.
 */
public final class AdLTVReport {
    private AdLTVReport() {
    }

    public static void reportPaid(String network, Context context, String unitId, String scene, String placement,
                                  String requestId, String index, AdValue adValue, ResponseInfo responseInfo) {
        Bundle b = new Bundle();
        b.putString("network", network);
        b.putString("unit", unitId);
        b.putString("scene", scene);
        b.putString("placement", placement);
        b.putString("request_id", requestId);
        b.putString("index", index);
        if (adValue != null) {
            b.putLong("value_micros", adValue.getValueMicros());
            b.putString("currency", adValue.getCurrencyCode());
            b.putInt("precision", adValue.getPrecisionType());
        }
        if (responseInfo != null) {
            b.putString("adapter", responseInfo.getMediationAdapterClassName());
        }
        AdReporter.log("ad_paid", b);
    }

    /** Paid event of a banner: unit id, scene, placement name, network. */
    public static void reportBannerLTV(Context context, String unitId, String scene, String placement, String network,
                                       String requestId, AdValue adValue, ResponseInfo responseInfo) {
        reportPaid(network, context, unitId, scene, placement, requestId, "0", adValue, responseInfo);
    }

    /** Paid event of an app-open ad. */
    public static void reportAppOpenLTV(String network, Context context, String unitId, String scene, String placement,
                                        AdValue adValue, ResponseInfo responseInfo, String requestId) {
        reportPaid(network, context, unitId, scene, placement, requestId, "0", adValue, responseInfo);
    }

    public static void reportBannerLTV(Context context, String unitId, String scene, String placement, String network,
                                       AdValue adValue, ResponseInfo responseInfo) {
        reportBannerLTV(context, unitId, scene, placement, network, "", adValue, responseInfo);
    }
}
