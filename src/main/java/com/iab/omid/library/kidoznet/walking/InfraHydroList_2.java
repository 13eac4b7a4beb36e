/*
 * Collects, for one walk pass, which ad sessions have reportable views and which are blocked, and
 * answers per-view questions while the tree is walked. UltraHyperContent fills the state from the
 * session registry. The walker then reads ids and server records per view, and each one is removed
 * once read. IshMorphoSuperBroad clears everything at the end of the pass except the window focus
 * cache, so a view without focus is reported once and then skipped until it regains focus.
 */
package com.iab.omid.library.kidoznet.walking;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import com.iab.omid.library.kidoznet.adsession.TechnoZooThermoView_2;
import com.iab.omid.library.kidoznet.internal.BiFemtoTionServer_2;
import com.iab.omid.library.kidoznet.utils.OrthoPsychoDesign_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

public class InfraHydroList_2 {
    /**
     * Maps each visible ad view to its session id. Entries are removed as the walker reads them,
     * so each id is stamped at most once per pass.
     */
    private final HashMap<View, String> viewIds = new HashMap<>();
    /**
     * Keyed by the view a session server holds, so several sessions sharing that view share one
     * record.
     */
    private final HashMap<View, TeraTransZooAD_2> adServerRecords = new HashMap<>();
    private final HashMap<String, View> viewsById = new HashMap<>();
    /**
     * Holds the visible ad views and all their ancestors. It is filled only when a whole parent
     * chain passes the block check.
     */
    private final HashSet<View> parentViews = new HashSet<>();
    private final HashSet<String> visibleAdIds = new HashSet<>();
    private final HashSet<String> obstructedAdIds = new HashSet<>();
    /**
     * Maps each obstructed session id to its block reason, such as notAttached or noAdView.
     */
    private final HashMap<String, String> adIdToReason = new HashMap<>();
    /**
     * Survives IshMorphoSuperBroad. An entry exists only while the view lacks window focus, and
     * its value becomes true once the view has been reported that way. Weak keys let views that
     * are dropped elsewhere be collected.
     */
    private final Map<View, Boolean> windowFocusCache = new WeakHashMap<>();
    /**
     * Set once the walker has stamped a visible ad view. Views classified after that count as
     * obstructions.
     */
    private boolean obstructionDetected;

    private void trackAdSession(BiFemtoTionServer_2 server, TechnoZooThermoView_2 adSession) {
        // The server's view may be gone (null), and then this server is not tracked.
        View view = server.IshMorphoSuperBroad().get();
        if (view == null) {
            return;
        }
        TeraTransZooAD_2 record = adServerRecords.get(view);
        // The first server seen for a view is kept; later sessions only add their ids to its
        // record.
        if (record != null) {
            record.InfraHydroList(adSession.BiFemtoTionServer());
            return;
        }
        adServerRecords.put(view, new TeraTransZooAD_2(server, adSession.BiFemtoTionServer()));
    }

    private void trackAdSessionServers(TechnoZooThermoView_2 adSession) {
        for (BiFemtoTionServer_2 server : adSession.PyroTriChronoSummary()) {
            trackAdSession(server, adSession);
        }
    }

    public void IshMorphoSuperBroad() {
        // Ends a pass. windowFocusCache is not cleared here, so focus state carries into the next
        // pass.
        viewIds.clear();
        adServerRecords.clear();
        viewsById.clear();
        parentViews.clear();
        visibleAdIds.clear();
        obstructedAdIds.clear();
        adIdToReason.clear();
        obstructionDetected = false;
    }

    public String MicroAbleTeraPoup(View view) {
        // Returns the view's id and forgets it, so a second call for the same view in one pass
        // returns null.
        if (viewIds.size() == 0) {
            return null;
        }
        String videoView = viewIds.get(view);
        if (videoView != null) {
            viewIds.remove(view);
        }
        return videoView;
    }

    public HashSet<String> CalveLin() {
        return visibleAdIds;
    }

    public c OrthoPhotoDagger(View view) {
        // Ancestors of a visible ad view are containers, not obstructions. Any other view counts
        // as an obstruction only after obstructionDetected is set, and as an underlying view
        // before that.
        if (parentViews.contains(view)) {
            return c.PARENT_VIEW;
        }
        return obstructionDetected ? c.OBSTRUCTION_VIEW : c.UNDERLYING_VIEW;
    }

    public HashSet<String> OrthoPsychoDesign() {
        return obstructedAdIds;
    }

    public boolean PreSocioMultiServer(View view) {
        // An entry exists only if the view lacked focus this pass, because hasWindowFocusCached
        // removes it when the view is focused. So the result is true exactly when the view had
        // window focus. Marking the entry true makes the next unfocused pass skip the view with
        // noWindowFocus.
        if (windowFocusCache.containsKey(view)) {
            windowFocusCache.put(view, Boolean.TRUE);
            return false;
        }
        return true;
    }

    public TeraTransZooAD_2 TechnoZooThermoView(View view) {
        TeraTransZooAD_2 record = adServerRecords.get(view);
        if (record != null) {
            adServerRecords.remove(view);
        }
        return record;
    }

    public View TeraTransZooAD(String id) {
        return viewsById.get(id);
    }

    public String ThermoPsychoSwitch(String id) {
        return adIdToReason.get(id);
    }

    private String checkViewBlocked(View view) {
        // isAttachedToWindow exists only from API 19, so older devices skip this check.
        if ((Build.VERSION.SDK_INT >= 19) && !view.isAttachedToWindow()) {
            return "notAttached";
        }
        // The Boolean unboxes here. It is true only on an unfocused pass after the view has
        // already been reported as unfocused.
        if (hasWindowFocusCached(view)) {
            return "noWindowFocus";
        }
        HashSet<View> seen = new HashSet<>();
        View currentView = view;
        // Walks up from the ad view until the parent is no longer a View. The first view in the
        // chain that yields a block reason decides the result.
        while (currentView != null) {
            String blockReason = OrthoPsychoDesign_2.TeraTransZooAD(currentView);
            if (blockReason != null) {
                return blockReason;
            }
            seen.add(currentView);
            ViewParent parent = currentView.getParent();
            if (parent instanceof View) {
                currentView = (View) parent;
            } else {
                currentView = null;
            }
        }
        // Ancestors are recorded only when no reason was found, so a blocked ad adds nothing to
        // parentViews.
        parentViews.addAll(seen);
        return null;
    }

    public void UltraHyperContent() {
        com.iab.omid.library.kidoznet.internal.IshMorphoSuperBroad_2 broad = com.iab.omid.library.kidoznet.internal.IshMorphoSuperBroad_2.BiFemtoTionServer();
        if (broad != null) {
            for (TechnoZooThermoView_2 adSession : broad.TeraTransZooAD()) {
                View adView = adSession.ScriboIdeoGrand();
                // Sessions for which AutoReNanoAD is false end up in neither the visible nor the
                // obstructed set this pass.
                if (adSession.AutoReNanoAD()) {
                    String id = adSession.BiFemtoTionServer();
                    if (adView != null) {
                        String blockReason = checkViewBlocked(adView);
                        if (blockReason == null) {
                            visibleAdIds.add(id);
                            viewIds.put(adView, id);
                            trackAdSessionServers(adSession);
                        } else if (blockReason != "noWindowFocus") {
                            obstructedAdIds.add(id);
                            viewsById.put(id, adView);
                            adIdToReason.put(id, blockReason);
                        } else {
                            continue;
                        }
                    } else {
                        // With no view, the session is obstructed but gets no viewsById entry, so
                        // TeraTransZooAD(id) returns null for it.
                        obstructedAdIds.add(id);
                        adIdToReason.put(id, "noAdView");
                    }
                }
            }
        }
    }

    // Returns false while the view has focus; otherwise the cached flag, which starts as false.
    private Boolean hasWindowFocusCached(View view) {
        if (view.hasWindowFocus()) {
            windowFocusCache.remove(view);
            return Boolean.FALSE;
        }
        if (windowFocusCache.containsKey(view)) {
            return windowFocusCache.get(view);
        }
        Boolean focused = Boolean.FALSE;
        windowFocusCache.put(view, focused);
        return focused;
    }

    /**
     * Called by the walker after it stamps a visible ad view. The flag stays set until
     * IshMorphoSuperBroad.
     */
    public void UltraPreTransSwitch() {
        obstructionDetected = true;
    }

    /**
     * Pairs a server with the ids of every visible session whose server holds the same view.
     */
    public static class TeraTransZooAD_2 {
        private final BiFemtoTionServer_2 server;
        private final ArrayList<String> ids = new ArrayList<String>();

        public TeraTransZooAD_2(BiFemtoTionServer_2 server, String id) {
            this.server = server;
            InfraHydroList(id);
        }

        public void InfraHydroList(String id) {
            ids.add(id);
        }

        public ArrayList<String> IshMorphoSuperBroad() {
            return ids;
        }

        public BiFemtoTionServer_2 TeraTransZooAD() {
            return server;
        }
    }
}
