/*
 * Drives a periodic view-tree walk on the main thread. Every 200 ms a tick resets per-frame state
 * and has the tracker classify ad sessions. It then walks the tree from the root through the
 * processor, with this object as the per-view callback, queues the resulting JSON through the
 * dispatcher, and reports the view count and elapsed time to listeners. The static periodic
 * handler exists only between ScriboIdeoGrand and PicoBioMentMore or SuperChronoDesign. Tracker
 * state is cleared at the end of each pass, so per-view lookups hold only inside
 * PreSocioMultiServer.
 */
package com.iab.omid.library.kidoznet.walking;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.VisibleForTesting;

import com.iab.omid.library.kidoznet.adsession.TechnoZooThermoView_2;
import com.iab.omid.library.kidoznet.utils.MonoFulOusManager_2;
import com.iab.omid.library.kidoznet.utils.OrthoPsychoDesign_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class TeraTransZooAD_2 implements com.iab.omid.library.kidoznet.processor.TeraTransZooAD_2.TeraTransZooAD_3 {
    /**
     * Used only by SuperChronoDesign to queue the final job; the periodic handler is created and
     * dropped separately.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static TeraTransZooAD_2 instance = new TeraTransZooAD_2();
    private static Handler periodicHandler = null;
    private static final Runnable processRunnable = new Runnable() {
        @Override
        public void run() {
            TeraTransZooAD_2.MonoPetaPetaTime().tick();
        }
    };
    /**
     * Queues a tick and reschedules itself every 200 ms. It stops once periodicHandler is null,
     * because it checks before reposting.
     */
    private static final Runnable periodicRunnable = new Runnable() {
        @Override
        public void run() {
            if (periodicHandler != null) {
                periodicHandler.post(TeraTransZooAD_2.processRunnable);
                periodicHandler.postDelayed(TeraTransZooAD_2.periodicRunnable, 200l);
            }
        }
    };
    private List<InfraHydroList_2> listeners = new ArrayList<InfraHydroList_2>();
    private long lastTimeNanos;
    /**
     * True when any session's SuperChronoDesign is true; only then are obstructing views collected
     * and handed out.
     */
    private boolean hasObstructions = false;
    /**
     * Holds the views found after a visible ad view this frame. When hasObstructions is set, the
     * list is given to every session.
     */
    private final List<AlPyroOxiCentiSwitch.TeraTransZooAD_2> obstructedViews = new ArrayList<AlPyroOxiCentiSwitch.TeraTransZooAD_2>();
    private int processedCount;
    private com.iab.omid.library.kidoznet.walking.InfraHydroList_2 viewStateTracker = new com.iab.omid.library.kidoznet.walking.InfraHydroList_2();
    private com.iab.omid.library.kidoznet.processor.InfraHydroList_2 processorHolder = new com.iab.omid.library.kidoznet.processor.InfraHydroList_2();
    private IshMorphoSuperBroad_2 jobDispatcher = new IshMorphoSuperBroad_2(new com.iab.omid.library.kidoznet.walking.async.IshMorphoSuperBroad_2());

    /**
     * Inside this class the simple name InfraHydroList_2 means this nested interface, which is why
     * the tracker class is written fully qualified.
     */
    public interface InfraHydroList_2 {
        void InfraHydroList(int processedCount, long millisProcessed);
    }

    public interface TeraTransZooAD_3 extends InfraHydroList_2 {
        void TeraTransZooAD(int processedCount, long nanos);
    }

    TeraTransZooAD_2() {

    }

    public static TeraTransZooAD_2 MonoPetaPetaTime() {
        return instance;
    }

    private void dispatchElapsed() {
        notifyListeners(MonoFulOusManager_2.InfraHydroList() - lastTimeNanos);
    }

    private void removePeriodicCallbacks() {
        if (periodicHandler != null) {
            periodicHandler.removeCallbacks(periodicRunnable);
            periodicHandler = null;
        }
    }

    /**
     * Must run before the pass: it zeroes processedCount and stamps lastTimeNanos, which
     * dispatchElapsed measures from.
     */
    private void resetFrame() {
        processedCount = 0;
        obstructedViews.clear();
        hasObstructions = false;
        for (TechnoZooThermoView_2 adSession : com.iab.omid.library.kidoznet.internal.IshMorphoSuperBroad_2.BiFemtoTionServer().TeraTransZooAD()) {
            if (adSession.SuperChronoDesign()) {
                hasObstructions = true;
                break;
            }
        }
        lastTimeNanos = MonoFulOusManager_2.InfraHydroList();
    }

    /**
     * Listeners get truncated milliseconds, so 3,700,000 ns gives 3 ms. TeraTransZooAD_3 listeners
     * also get the exact nanoseconds.
     */
    private void notifyListeners(long elapsedNanos) {
        if (listeners.size() > 0) {
            for (InfraHydroList_2 listener : listeners) {
                listener.InfraHydroList(processedCount, TimeUnit.NANOSECONDS.toMillis(elapsedNanos));
                if (listener instanceof TeraTransZooAD_3) {
                    ((TeraTransZooAD_3) listener).TeraTransZooAD(processedCount, elapsedNanos);
                }
            }
        }
    }

    /**
     * Duplicates are ignored, so each listener is notified once per tick.
     */
    public void OrthoPsychoDesign(InfraHydroList_2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void PicoBioMentMore() {
        removePeriodicCallbacks();
    }

    public void PolyMonoIdeoAD(InfraHydroList_2 listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    private void startPeriodic() {
        // Prevents a double start. Only the first call posts an immediate tick and schedules the
        // 200 ms loop.
        if (null == periodicHandler) {
            periodicHandler = new Handler(Looper.getMainLooper());
            periodicHandler.post(processRunnable);
            periodicHandler.postDelayed(periodicRunnable, 200l);
        }
    }

    private boolean applyPopulatedId(View view, JSONObject object) {
        // Yields an id only for a visible ad view, and only on its first visit this pass.
        String id = viewStateTracker.MicroAbleTeraPoup(view);
        if (id != null) {
            com.iab.omid.library.kidoznet.utils.IshMorphoSuperBroad_2.OrthoPsychoDesign(object, id);
            // The flag is true when the view had window focus. An unfocused ad view is reported
            // false once, and the tracker skips it on later passes.
            com.iab.omid.library.kidoznet.utils.IshMorphoSuperBroad_2.ThermoPsychoSwitch(object, viewStateTracker.PreSocioMultiServer(view));
            // From here on, views that are not ancestors of a visible ad view are classed as
            // obstructions.
            viewStateTracker.UltraPreTransSwitch();
            return true;
        }
        return false;
    }

    private boolean applyRecord(View view, JSONObject object) {
        // The record holds the server and session ids of sessions whose server holds this view,
        // and it is removed as it is read.
        com.iab.omid.library.kidoznet.walking.InfraHydroList_2.TeraTransZooAD_2 record = viewStateTracker.TechnoZooThermoView(view);
        if (null != record) {
            com.iab.omid.library.kidoznet.utils.IshMorphoSuperBroad_2.MonoFulOusManager(object, record);
            return true;
        }
        return false;
    }

    /**
     * Uses the holder's other processor to describe the blocked view, which is null for noAdView,
     * and attaches the id and reason to the per-id object.
     */
    private void applyReason(String id, View view, JSONObject object) {
        com.iab.omid.library.kidoznet.processor.TeraTransZooAD_2 processor = processorHolder.InfraHydroList();
        String reason = viewStateTracker.ThermoPsychoSwitch(id);
        if (reason != null) {
            JSONObject reasonObject = processor.a(view);
            com.iab.omid.library.kidoznet.utils.IshMorphoSuperBroad_2.OrthoPsychoDesign(reasonObject, id);
            com.iab.omid.library.kidoznet.utils.IshMorphoSuperBroad_2.UltraHyperContent(reasonObject, reason);
            com.iab.omid.library.kidoznet.utils.IshMorphoSuperBroad_2.CalveLin(object, reasonObject);
        }
    }

    @VisibleForTesting
    void PreSocioMultiServer() {
        // Must come first: it fills the visible and obstructed sets that the rest of the pass
        // reads.
        viewStateTracker.UltraHyperContent();
        long nowNanos = MonoFulOusManager_2.InfraHydroList();
        com.iab.omid.library.kidoznet.processor.TeraTransZooAD_2 processor = processorHolder.TeraTransZooAD();
        // Each obstructed id gets its own root object and its own job, with a one-element id set.
        if (viewStateTracker.OrthoPsychoDesign().size() > 0) {
            for (String id : viewStateTracker.OrthoPsychoDesign()) {
                JSONObject object = processor.a(null);
                applyReason(id, viewStateTracker.TeraTransZooAD(id), object);
                com.iab.omid.library.kidoznet.utils.IshMorphoSuperBroad_2.OrthoPhotoDagger(object);
                HashSet<String> ids = new HashSet<String>();
                ids.add(id);
                jobDispatcher.InfraHydroList(object, ids, nowNanos);
            }
        }
        if (viewStateTracker.CalveLin().size() > 0) {
            JSONObject object = processor.a(null);
            // Starts from the root as a parent view without force, and passes this walker as the
            // per-view callback.
            sendToProcessor(null, processor, object, c.PARENT_VIEW, false);
            com.iab.omid.library.kidoznet.utils.IshMorphoSuperBroad_2.OrthoPhotoDagger(object);
            jobDispatcher.CybeNia(object, viewStateTracker.CalveLin(), nowNanos);
            if (hasObstructions) {
                for (TechnoZooThermoView_2 adSession : com.iab.omid.library.kidoznet.internal.IshMorphoSuperBroad_2.BiFemtoTionServer().TeraTransZooAD()) {
                    adSession.UltraHyperContent(obstructedViews);
                }
            }
        } else {
            // With no visible ad this pass, a job without ids is queued instead.
            jobDispatcher.IshMorphoSuperBroad();
        }
        // Clears the tracker so the next tick starts empty; the focus cache is kept.
        viewStateTracker.IshMorphoSuperBroad();
    }

    private void sendToProcessor(View view, com.iab.omid.library.kidoznet.processor.TeraTransZooAD_2 processor, JSONObject object, c type, boolean force) {
        processor.TeraTransZooAD(view, object, this, type == c.PARENT_VIEW, force);
    }

    private void tick() {
        resetFrame();
        PreSocioMultiServer();
        dispatchElapsed();
    }

    public void ScriboIdeoGrand() {
        startPeriodic();
    }

    public void SuperChronoDesign() {
        PicoBioMentMore();
        listeners.clear();
        // The final job is posted to the main thread after the periodic ticks stop and the
        // listeners are dropped.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                jobDispatcher.IshMorphoSuperBroad();
            }
        });
    }

    /**
     * Per-view callback. Views failing OrthoPsychoDesign_2.CybeNia, or classed
     * UNDERLYING_VIEW, are skipped and not counted. Every other view gets an object attached to
     * the given one and raises processedCount.
     */
    @Override
    public void TeraTransZooAD(View view, com.iab.omid.library.kidoznet.processor.TeraTransZooAD_2 processor, JSONObject object, boolean hasAdSession) {
        if (!OrthoPsychoDesign_2.CybeNia(view)) {
            return;
        }
        c type = viewStateTracker.OrthoPhotoDagger(view);
        if (type == c.UNDERLYING_VIEW) {
            return;
        }
        JSONObject viewObject = processor.a(view);
        com.iab.omid.library.kidoznet.utils.IshMorphoSuperBroad_2.CalveLin(object, viewObject);
        // A visible ad view is stamped and is not passed back to the processor, but processedCount
        // still counts it.
        if (!applyPopulatedId(view, viewObject)) {
            boolean recordApplied = applyRecord(view, viewObject);
            if (recordApplied) {
                // A view held by a session server is treated as belonging to an ad session. It is
                // never taken as an obstruction, and it is passed on with force set.
                hasAdSession = true;
            }
            // For example, with hasObstructions true, an OBSTRUCTION_VIEW that has no record and
            // arrived with hasAdSession false is added. The same view arriving with hasAdSession
            // true is not.
            if (hasObstructions && type == c.OBSTRUCTION_VIEW && !hasAdSession) {
                obstructedViews.add(new AlPyroOxiCentiSwitch.TeraTransZooAD_2(view));
            }
            sendToProcessor(view, processor, viewObject, type, hasAdSession);
        }
        processedCount++;
    }
}
