/*
 * Process-wide hub that relays server responses and broad progress events to registered listeners.
 * Consumers register through the add methods, and producers call dispatchResponse or
 * dispatchBroad, which call each listener in registration order on the producer's thread.
 */
package com.ellaria.guard.common.regions.server.vm;

import com.ellaria.guard.common.regions.server.bean.ServerResponse;
import com.bribeza.networklibrary.http.librequest.task.Task;

import PelnoDex.OnProgressListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServerRepository {

    private List<ResponseListener> responseListeners = new CopyOnWriteArrayList<>();
    private List<OnProgressListener<Object>> broadListeners = new CopyOnWriteArrayList<>();

    public interface ResponseListener {
        void onServerResponse(ServerResponse response);
    }

    public static ServerRepository getInstance() {
        return Holder.INSTANCE;
    }

    public void dispatchBroad(Task<Object> event) {
        // The loop walks a snapshot of the copy-on-write list, so listeners added or removed by a
        // callback only affect later dispatches.
        for (OnProgressListener<Object> listener : broadListeners) {
            // Each listener triggers its own call to event.getResult().
            listener.onProgress(event.getResult());
        }
    }

    private ServerRepository() {

    }


    public void addBroadListener(OnProgressListener<Object> listener) {
        // Repeat registrations are ignored here, unlike addResponseListener, which accepts
        // duplicates.
        if (broadListeners.contains(listener)) {
            return;
        }
        broadListeners.add(listener);
    }

    public void removeResponseListener(ResponseListener listener) {
        // Removes only the first equal entry, so a listener added twice keeps receiving one call
        // per dispatch.
        responseListeners.remove(listener);
    }

    public void addResponseListener(ResponseListener listener) {
        responseListeners.add(listener);
    }

    public void removeBroadListener(OnProgressListener<Object> listener) {
        broadListeners.remove(listener);
    }

    public void dispatchResponse(ServerResponse response) {
        for (ResponseListener listener : responseListeners) {
            listener.onServerResponse(response);
        }
    }

    private static class Holder {
        private static final ServerRepository INSTANCE = new ServerRepository();
    }


}
