/*
 * Loads the region list from a raw XML resource and caches it in one process-wide instance.
 * getRegions parses on the calling thread unless the cache has entries and no refresh is asked
 * for. requestRegions hands the cache to the callback at once when it has entries; otherwise it
 * parses on a background executor and dispatches the result. Access to the cache is guarded by
 * synchronizing on the list itself.
 */
package com.ellaria.guard.regions.newlocation.i18n;

import android.content.Context;
import android.content.res.Resources;
import android.util.Xml;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.x.swift.guard.vpn.R;
import com.bribeza.base.localization.LocaleResources;
import com.bribeza.base.util.BackgroundExecutor;
import com.bribeza.networklibrary.http.librequest.RequestTask;
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener;
import com.bribeza.networklibrary.http.librequest.task.TaskDispatcher;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class RegionRepository {

    /**
     * Serves as both the cache and the lock; it is never reassigned, only cleared and refilled, so
     * holders of this list see later refreshes.
     */
    private List<Region>  regions = new ArrayList<>();

    /**
     * The JVM creates INSTANCE on the first getInstance call, with thread-safe class
     * initialisation and no explicit locking.
     */
    private static class InstanceHolder {
        private static final RegionRepository INSTANCE = new RegionRepository();
    }

    public static RegionRepository getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @NonNull
    @WorkerThread
    private List<Region> loadRegions(Context context) {
        return getRegions(context, false);
    }

    @NonNull
    @WorkerThread
    public List<Region> getRegions(Context context, boolean forceRefresh) {
        synchronized (regions) {
            // An empty cache counts as not loaded, so if parsing yields no regions, every call
            // parses again.
            if (!regions.isEmpty() && !forceRefresh) {
                return regions;
            }
        }

        // Names are read through these resources, so they follow the locale LocaleResources
        // supplies.
        Resources regionsResources = LocaleResources.get(context);
        InputStream regionsInputStream = regionsResources.openRawResource(R.raw.regions);
        String packageName = context.getPackageName();

        XmlPullParser parser = Xml.newPullParser();
        List<Region> newRegions = new ArrayList<>();
        try {
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(regionsInputStream, null);
            // Only start tags named "region" count; all other events and elements are skipped.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                if (!parser.getName().equals("region")) {
                    continue;
                }
                // First attribute is the region code, which also names its string resource; second is the order
                String code = parser.getAttributeValue(0);
                // The resource lookup uses the code as written in the XML, before Region
                // upper-cases it: attributes ("de", "3") give name string "de", code "DE" and
                // order 3.
                int resId = regionsResources.getIdentifier(code, "string", packageName);
                String name = regionsResources.getText(resId).toString();
                // A missing string resource or a non-numeric order throws here, which ends
                // parsing; regions read before that point are kept.
                int order = Integer.valueOf(parser.getAttributeValue(1));
                Region region = new Region(code, name, order);
                newRegions.add(region);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // The cache is replaced as a whole, but the caller gets the local list, a different object
        // from the cache.
        synchronized (regions) {
            regions.clear();
            regions.addAll(newRegions);
            return newRegions;
        }
    }

    @MainThread
    public void requestRegions(Context context, @NonNull OnCompleteListener<List<Region>> callback) {
        RequestTask<List<Region>> callbackTask = new RequestTask<>();
        // The task is marked successful before either path, so callbacks from this method never
        // receive a failed task.
        callbackTask.setSuccessful(true);
        synchronized (regions) {
            if (!regions.isEmpty()) {
                // Hands over the cached list object itself rather than a copy.
                callbackTask.setResult(regions);
                TaskDispatcher.dispatch(callbackTask, callback);
                return;
            }
        }

        // Parsing runs on the executor; the thread the callback runs on is then up to
        // TaskDispatcher.
        BackgroundExecutor.get().execute(new Runnable() {
            @Override
            public void run() {
                List<Region> newRegions = loadRegions(context);
                callbackTask.setResult(newRegions);
                TaskDispatcher.dispatch(callbackTask, callback);
            }
        });
    }
}
