package com.telsavio.telsavio.ad.report;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Ad events of the facades (request, refused with a code, shown, clicked), written to the log
 * under the tag "AdReport" as name and parameters.
 */
public final class AdReporter {
    public static final String TAG = "AdReport";
    /** Load error codes of the networks that the reports tell apart. */
    public enum ErrorCode {
        NO_FILL(3);

        private final int code;

        ErrorCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private AdReporter() {
    }

    public static void reportRequest(Context context, String scene, String format) {
        Bundle b = new Bundle();
        b.putString("scene", scene);
        b.putString("format", format);
        log("ad_request", b);
    }

    /** A request of an app-open ad at a scene. */
    public static void reportRequest(Context context, String scene) {
        reportRequest(context, scene, "app_open");
    }

    public static void reportError(Context context, String format, String scene, String message, int code) {
        log("ad_refused", errorParams(format, scene, message, code));
    }

    private static Bundle errorParams(String format, String scene, String message, int code) {
        Bundle b = new Bundle();
        b.putString("scene", scene);
        b.putString("format", format);
        b.putString("message", message);
        b.putInt("code", code);
        return b;
    }

    public static void reportShow(String format, String scene, String requestId, String placement, String unitId) {
        log("ad_show", showParams(format, scene, requestId, placement, unitId));
    }

    public static void reportClick(String format, String scene, String requestId, String placement, String unitId) {
        log("ad_click", showParams(format, scene, requestId, placement, unitId));
    }

    private static Bundle showParams(String format, String scene, String requestId, String placement, String unitId) {
        Bundle b = new Bundle();
        b.putString("scene", scene);
        b.putString("format", format);
        b.putString("request_id", requestId);
        b.putString("placement", placement);
        b.putString("unit", unitId);
        return b;
    }

    /** A full-screen load that the caller could not use (no ad, expired, ...). */
    public static void reportLoadError(Context context, String format, String scene, String message, int code) {
        log("ad_load_error", errorParams(format, scene, message, code));
    }

    public static void reportShown(Context context, String requestId, String placement, String scene) {
        reportShow("app_open", scene, requestId, placement, "");
    }

    public static void reportShowFailed(Context context, String requestId, String placement, String scene, String message, int code) {
        Bundle b = new Bundle();
        b.putString("scene", scene);
        b.putString("placement", placement);
        b.putString("message", message);
        b.putInt("code", code);
        log("ad_show_fail", b);
    }

    public static void reportClose(Context context, String requestId, String placement, String scene) {
        Bundle b = new Bundle();
        b.putString("scene", scene);
        b.putString("placement", placement);
        b.putString("request_id", requestId);
        log("ad_close", b);
    }

    /** A native facade event by code (28 refused over limit, 29 throttled, 30 show asked ...). */
    public static void reportNativeEvent(Context context, int code, String format, String network, String placement,
                                         String requestId, String scene, String extra1, String extra2, String unitId,
                                         int errorCode, String message) {
        Bundle b = new Bundle();
        b.putInt("code", code);
        b.putString("format", format);
        b.putString("unit", unitId);
        b.putInt("error_code", errorCode);
        log("ad_native_event", b);
    }

    static void log(String event, Bundle params) {
        Log.i(TAG, event + " " + params);
    }
}
