// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): records the
// logged events with their parameters in memory, where a test reads them through loggedEvents();
// clear() empties them. User properties and the user id are taken and dropped.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    /** One logged event: its name and a copy of its parameters. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** Base of the app's event-name constants (the SDK's own constants are not used). */
    public static class Event {
        protected Event() {
        }
    }

    /** Base of the app's parameter-name constants (the SDK's own constants are not used). */
    public static class Param {
        protected Param() {
        }
    }

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private static final List<LoggedEvent> EVENTS = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    @NonNull
    public static FirebaseAnalytics getInstance(@NonNull Context context) {
        return INSTANCE;
    }

    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        synchronized (EVENTS) {
            // Copies the event into a list a test can read, where Firebase queues it for upload
            // and keeps no such list.
            EVENTS.add(new LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
        }
    }

    /**
     * Empty body: Firebase stores the property; here it is dropped.
     */
    public void setUserProperty(@NonNull String name, @Nullable String value) {
    }

    /**
     * Empty body: Firebase sets the user id; here it is dropped.
     */
    public void setUserId(@Nullable String id) {
    }

    /** The events logged so far, oldest first. */
    @NonNull
    public static List<LoggedEvent> loggedEvents() {
        synchronized (EVENTS) {
            return Collections.unmodifiableList(new ArrayList<>(EVENTS));
        }
    }

    public static void clear() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }
}
