/*
 * Runs as a JUnit test but acts as a start command. It starts the backend and the launcher
 * activity, then loops on AppLauncher.awaitNextStarted, starting each intent the current screen
 * opens until none arrives. It then prints the texts of the last screen and draws it.
 */
package com.ellaria.guard.tool;

import android.app.Activity;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;


/**
 * The start command (README "Start"): starts the app through its launcher activity with the
 * backend stand-in running, follows it to the screen it reaches, prints what that screen shows
 * and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class StartApp {

    /**
     * The backend is static in AppLauncher, so it is stopped once after the class.
     */
    @AfterClass
    public static void stopBackend() {
        AppLauncher.stopBackend();
    }

    @Test
    public void start() throws Exception {
        AppLauncher.startBackend();
        ActivityController<? extends Activity> current = AppLauncher.startLauncher();
        Activity screen = current.get();
        System.out.println("[start] launcher: " + screen.getClass().getName());
        Intent next;
        // Each wait allows 10 s of real time, then a 9 s clock jump so timers can fire, then 1 s
        // more; null ends the chain.
        while ((next = AppLauncher.awaitNextStarted(10000L, 9000L)) != null) {
            ActivityController<? extends Activity> opened = AppLauncher.startIntent(next);
            // Only a finishing screen is torn down; one that stays open under the new activity is
            // no longer tracked.
            if (screen.isFinishing()) {
                current.pause().stop().destroy();
            }
            current = opened;
            screen = opened.get();
            System.out.println("[start] opened: " + screen.getClass().getName());
        }
        // Gives late replies 1.5 s to reach the final screen before its texts and picture are
        // taken.
        AppLauncher.settle(1500L);
        System.out.println("[start] screen: " + screen.getClass().getSimpleName());
        for (String text : AppLauncher.visibleTexts(screen)) {
            System.out.println("[start]   " + text);
        }
        File png = AppLauncher.writePng(screen, new File("target/start-screen.png"));
        System.out.println("[start] picture: " + png.getPath());
    }
}
