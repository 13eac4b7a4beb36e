package com.telsavio.telsavio.ad.report;

import android.content.Context;
import android.os.Bundle;

/**
 * Load events of the network platforms: start, loaded (with the time it took), no fill, failed.
 */
public final class AdLoadReport {
    private AdLoadReport() {
    }

    public static void loadStart(String network, Context context, String unitId, String placement, String requestId, String loadSource) {
        AdReporter.log("ad_load_start", params(network, unitId, placement, requestId, loadSource));
    }

    public static void loadSuccess(String network, Context context, String unitId, String placement, long durationMs, String requestId, String loadSource) {
        Bundle b = params(network, unitId, placement, requestId, loadSource);
        b.putLong("duration_ms", durationMs);
        AdReporter.log("ad_load_success", b);
    }

    public static void loadNoFill(String network, Context context, String unitId, String placement, long durationMs, String requestId, String loadSource, String message, int code) {
        Bundle b = params(network, unitId, placement, requestId, loadSource);
        b.putLong("duration_ms", durationMs);
        b.putString("message", message);
        b.putInt("code", code);
        AdReporter.log("ad_load_no_fill", b);
    }

    public static void loadFailed(String network, Context context, String unitId, String placement, long durationMs, String requestId, String loadSource, String message, int code) {
        Bundle b = params(network, unitId, placement, requestId, loadSource);
        b.putLong("duration_ms", durationMs);
        b.putString("message", message);
        b.putInt("code", code);
        AdReporter.log("ad_load_fail", b);
    }

    private static Bundle params(String network, String unitId, String placement, String requestId, String loadSource) {
        Bundle b = new Bundle();
        b.putString("network", network);
        b.putString("unit", unitId);
        b.putString("placement", placement);
        b.putString("request_id", requestId);
        b.putString("load_source", loadSource);
        return b;
    }
}
