/*
 * Drives a start of the app under Robolectric from the test side. One static BackendServer is
 * started, reused or replaced, and its base URL is published as a system property before app code
 * runs. The launcher activity is then built from the manifest's launch intent. The await methods
 * pump the main looper and Robolectric's started-activity queue, so a caller can pass each intent
 * the app opens to startIntent and finally read or draw the last screen with visibleTexts and
 * writePng. newProcess resets statics that would otherwise carry over between tests.
 */
package com.ellaria.guard.tool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The host's part of a start: runs the backend stand-in, points the app at it, starts the app's
 * launcher activity the way a launcher does, and follows the activities it starts.
 */
public final class AppLauncher {

    private AppLauncher() {
    }

    /**
     * The one running server for this class loader, null when none runs; only startBackend and
     * stopBackend write it.
     */
    private static BackendServer backend;

    /** Starts the backend stand-in (once) and sets the API base URL the app reads. */
    public static BackendServer startBackend() {
        return startBackend(null);
    }

    /**
     * As startBackend(), with the data files of {@code dataDir} served in place of the stand-in's
     * own (null: none); a running stand-in started with another directory is replaced.
     */
    public static BackendServer startBackend(java.nio.file.Path dataDir) {
        // Objects.equals treats two nulls as equal, so a server started with no directory is
        // reused by the no-argument overload, while a change from null to a directory, or between
        // directories, stops it first.
        if (backend != null && !java.util.Objects.equals(backend.overrideDir(), dataDir)) {
            stopBackend();
        }
        if (backend == null) {
            backend = BackendServer.start(dataDir);
        }
        // Set on every call, reuse included, so the property always names the live server.
        System.setProperty("swift.api.base_url", backend.baseUrl());
        return backend;
    }

    /**
     * Clearing the field lets the next startBackend create a new server; with none running this
     * does nothing.
     */
    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /**
     * What a new process forgets: the once-per-process open count, the in-memory cloud config and
     * the install report in flight (the tests of one sandbox share one class loader, so these statics outlive a test).
     */
    public static void newProcess() throws ReflectiveOperationException {
        // Each field is looked up by name, so a renamed field makes this throw
        // NoSuchFieldException instead of skipping the reset.
        java.lang.reflect.Field open = com.bribeza.base.install.BaseAppOpenOptionHelper.class.getDeclaredField("openCount");
        open.setAccessible(true);
        open.setInt(null, 0);
        java.lang.reflect.Field config = com.ellaria.guard.common.cloud.CloudConfigManager.class.getDeclaredField("cloudConfig");
        config.setAccessible(true);
        // cloudConfig is an instance field, so it is cleared on the singleton returned by
        // getInstance(), not statically.
        config.set(com.ellaria.guard.common.cloud.CloudConfigManager.getInstance(), null);
        // reporting is a static AtomicBoolean that is set false in place rather than replaced, so
        // holders of the same object see the change.
        java.lang.reflect.Field install = com.ellaria.guard.common.installl.InstallReporter.class.getDeclaredField("reporting");
        install.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) install.get(null)).set(false);
    }

    /** Starts the launcher activity named in the manifest and returns its controller. */
    public static ActivityController<? extends Activity> startLauncher() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity in the loaded manifest has a
        // MAIN/LAUNCHER filter.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        // The class is loaded by the name in the intent's component, so whichever activity the
        // manifest declares is started.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible; passing the launch intent
        // lets getIntent() in the activity see it.
        return Robolectric.buildActivity(cls, launch).setup();
    }

    /**
     * Runs the main looper (and lets background work finish) until the app starts an activity;
     * after {@code realWaitMs} of real time the clock is moved on by {@code clockStepMs} so timers
     * fire. Returns the started intent, or null.
     */
    public static Intent awaitNextStarted(long realWaitMs, long clockStepMs) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + realWaitMs;
        boolean stepped = false;
        // Two phases: poll until realWaitMs of wall time pass, then move the looper clock once by
        // clockStepMs and allow one more real second, then return null. With (10000, 9000) that is
        // about 10 s of polling, a 9 s clock jump that runs posts due within it, and 1 s more.
        while (true) {
            // idle() runs only tasks due at the current looper time; delayed posts wait for the
            // clock step.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            if (System.currentTimeMillis() > end) {
                if (stepped) {
                    return null;
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMs));
                stepped = true;
                end = System.currentTimeMillis() + 1000L;
            }
            // The real sleep gives background threads time to post their results before the next
            // idle.
            Thread.sleep(50L);
        }
    }

    /**
     * Lets the app run, moving the clock on by {@code stepMs} each round and giving background
     * work real time, until it starts an activity of class {@code cls} (others it starts are
     * passed over). Returns that intent, or null after {@code realTimeoutMs}.
     */
    public static Intent awaitStarted(Class<? extends Activity> cls, long stepMs, long realTimeoutMs) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + realTimeoutMs;
        // Unlike awaitNextStarted, the clock moves stepMs every round, so delayed work keeps
        // firing while real time passes.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
            Intent next;
            // Drains the whole started-activity queue each round; intents of other classes are
            // consumed and no later caller sees them.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                // An intent without an explicit component never matches.
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            Thread.sleep(30L);
        }
        return null;
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> startIntent(Intent intent) throws ClassNotFoundException {
        // The unchecked cast is not checked against T; a mismatch surfaces only where the caller
        // uses the activity.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Idles the main looper for a while of real time, so background replies are delivered. */
    public static void settle(long realMs) throws InterruptedException {
        long end = System.currentTimeMillis() + realMs;
        // The do/while runs at least one round even for realMs of 0, and the last idle delivers
        // what arrived during the final sleep.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20L);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews (buttons included) of a screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped with its whole subtree, so texts inside a GONE
        // container never appear.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextView subclasses, so their texts are collected; blank texts
        // are dropped, the others trimmed.
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        // Children are visited by index, depth first.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File writePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Each size falls back on its own, so an unlaid-out 0x0 root gives a 720x1280 bitmap.
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The result of mkdirs is ignored; a directory that cannot be made shows up as an
        // exception from FileOutputStream.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
