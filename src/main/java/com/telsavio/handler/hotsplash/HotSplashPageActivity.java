/*
 * Starts an app-open load for the hot-enter scene in onCreate, then polls on the main looper every
 * 200 ms. Each tick rotates the loading text through AdConfig.keywords and shows the app-open ad
 * as soon as AdAppOpenHandler reports it ready; otherwise the page finishes once the uptime
 * deadline passes. onDestroy clears pending ticks, so none runs after the activity is gone.
 */
package com.telsavio.handler.hotsplash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telsavio.handler.AdConfig;
import com.telsavio.handler.R;
import com.telsavio.handler.handler.AdAppOpenHandler;

/**
 * The hot-splash page: the app's splash layout (AdConfig) with its name and loading messages,
 * then the app-open ad if one is ready within the splash timeout; the page closes when the ad is
 * closed, or at the timeout when none came.
 */
public class HotSplashPageActivity extends AppCompatActivity {
    public static final String SCENE = "ad_scenes_hot_enter";
    private static final long POLL_MS = 200;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Measured on the uptime clock, so changes to the wall clock do not move it.
     */
    private long deadline;
    /**
     * Index into AdConfig.keywords, taken modulo the array length; with three keywords the ticks
     * show entries 0, 1, 2, 0 and so on.
     */
    private int message;
    /**
     * Once this is true, later ticks stop and the page waits for onAdClosed to finish it.
     */
    private boolean adShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A nonzero AdConfig.minCount is used as the layout resource; zero falls back to the
        // library's own layout.
        setContentView(AdConfig.minCount != 0 ? AdConfig.minCount : R.layout.activity_splash_hot);
        TextView name = findViewById(R.id.tv_splash_app_name);
        if (name != null && AdConfig.name != null) {
            name.setText(AdConfig.name);
        }
        deadline = android.os.SystemClock.uptimeMillis() + FullScreenAdState.getSplashTimeout();
        AdAppOpenHandler.loadAd(getApplicationContext(), SCENE);
        handler.post(this::tick);
    }

    private void tick() {
        if (isFinishing() || adShown) {
            return;
        }
        TextView loading = findViewById(R.id.tv_splash_loading);
        if (loading != null && AdConfig.keywords != null && AdConfig.keywords.length > 0) {
            loading.setText(AdConfig.keywords[message++ % AdConfig.keywords.length]);
        }
        if (AdAppOpenHandler.isReady()) {
            adShown = AdAppOpenHandler.show(this, SCENE, new LannoTo.AdShowListener() {
                @Override
                public void onAdShown(String requestId, String placement, String unitId) {
                }

                @Override
                public void onAdClicked(String requestId, String placement, String unitId) {
                }

                @Override
                public void onAdClosed(String requestId, String placement, String unitId) {
                    finish();
                }
            });
            // When show returns false, the tick goes on to the deadline check, so a failed show
            // still ends at the timeout.
            if (adShown) {
                return;
            }
        }
        if (android.os.SystemClock.uptimeMillis() >= deadline) {
            finish();
            return;
        }
        handler.postDelayed(this::tick, POLL_MS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
