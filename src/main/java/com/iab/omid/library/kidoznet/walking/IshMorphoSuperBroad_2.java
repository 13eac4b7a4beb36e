/*
 * Turns walker results into jobs on the async queue. There is one job kind per obstructed session,
 * one for the set of visible sessions, and one for a pass with neither. Each job is built with
 * this instance, which also keeps the last JSON object through the queue's callback interface.
 */
package com.iab.omid.library.kidoznet.walking;

import androidx.annotation.VisibleForTesting;

import com.iab.omid.library.kidoznet.walking.async.BiFemtoTionServer_2;
import com.iab.omid.library.kidoznet.walking.async.MonoFulOusManager_2;
import com.iab.omid.library.kidoznet.walking.async.UnPhotoEcoTime_2;

import java.util.HashSet;

import org.json.JSONObject;

public class IshMorphoSuperBroad_2 implements com.iab.omid.library.kidoznet.walking.async.InfraHydroList_2.InfraHydroList_3 {
    private JSONObject lastObject;
    private final com.iab.omid.library.kidoznet.walking.async.IshMorphoSuperBroad_2 jobQueue;

    public IshMorphoSuperBroad_2(com.iab.omid.library.kidoznet.walking.async.IshMorphoSuperBroad_2 jobQueue) {
        this.jobQueue = jobQueue;
    }

    /**
     * Used once per obstructed id, with a one-element id set and the pass timestamp.
     */
    public void InfraHydroList(JSONObject previous, HashSet<String> ids, long timeNanos) {
        jobQueue.IshMorphoSuperBroad(new BiFemtoTionServer_2(this, ids, previous, timeNanos));
    }

    public void IshMorphoSuperBroad() {
        jobQueue.IshMorphoSuperBroad(new UnPhotoEcoTime_2(this));
    }

    @Override
    @VisibleForTesting
    public void TeraTransZooAD(JSONObject object) {
        lastObject = object;
    }

    /**
     * Used once per pass, carrying all visible ids together.
     */
    public void CybeNia(JSONObject json, HashSet<String> ids, long timeNanos) {
        jobQueue.IshMorphoSuperBroad(new MonoFulOusManager_2(this, ids, json, timeNanos));
    }

    @Override
    @VisibleForTesting
    public JSONObject a() {
        return lastObject;
    }
}
