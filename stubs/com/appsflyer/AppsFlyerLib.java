// Stand-in for the AppsFlyer SDK (com.appsflyer.AppsFlyerLib): records the logged events with their
// values in memory, where a test reads them through loggedEvents(); clear() empties them.
package com.appsflyer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {

    /** One logged event: its name and a copy of its values. */
    public static final class LoggedEvent {
        public final String name;
        public final Map<String, Object> values;

        LoggedEvent(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values;
        }
    }

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final List<LoggedEvent> EVENTS = new ArrayList<>();

    protected AppsFlyerLib() {
    }

    @NonNull
    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void logEvent(@NonNull Context context, @NonNull String eventName, @Nullable Map<String, Object> eventValues) {
        Map<String, Object> copy = eventValues == null ? new HashMap<>() : new HashMap<>(eventValues);
        synchronized (EVENTS) {
            EVENTS.add(new LoggedEvent(eventName, Collections.unmodifiableMap(copy)));
        }
    }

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
