// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves.
// Not a class of the real SDK: the stand-in's own "network". Loads answer after a short delay on the
// main looper; a test may queue failures for the next loads (failNextLoad).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.UUID;

public final class StandInAdNetwork {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final long LOAD_DELAY_MS = 300;
    public static final long SHOW_DURATION_MS = 1000;

    private static final Deque<Integer> pendingFailures = new ArrayDeque<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAdNetwork() {
    }

    /** Makes the next load (of any format) fail with this error code. */
    public static synchronized void failNextLoad(int errorCode) {
        pendingFailures.add(errorCode);
    }

    public interface Factory<T> {
        T create(ResponseInfo responseInfo);
    }

    public static <T> void load(String adUnitId, Factory<T> factory, AdLoadCallback<T> callback) {
        Integer failure;
        synchronized (StandInAdNetwork.class) {
            failure = pendingFailures.poll();
        }
        final Integer code = TextUtils.isEmpty(adUnitId) ? Integer.valueOf(ERROR_CODE_INVALID_REQUEST) : failure;
        MAIN.postDelayed(() -> {
            if (code != null) {
                String message = code == ERROR_CODE_INVALID_REQUEST ? "Invalid request: empty ad unit id." : "No fill.";
                callback.onAdFailedToLoad(new LoadAdError(code, message, DOMAIN, null, null));
            } else {
                callback.onAdLoaded(factory.create(new ResponseInfo(UUID.randomUUID().toString(), "StandInAdapter")));
            }
        }, LOAD_DELAY_MS);
    }

    static void post(Runnable r, long delay) {
        MAIN.postDelayed(r, delay);
    }
}
