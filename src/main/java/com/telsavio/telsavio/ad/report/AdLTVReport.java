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
}
