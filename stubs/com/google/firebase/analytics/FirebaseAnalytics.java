// Stand-in for Firebase Analytics: keeps the logged events in memory on this machine (the last
// MAX_EVENTS of them) and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    static final int MAX_EVENTS = 1000;
    private static FirebaseAnalytics instance;

    /** One logged event: its name and a copy of its parameters (null when none). */
    public static final class Event {
        public final String name;
        public final Bundle params;
        public final long time;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params == null ? null : new Bundle(params);
            this.time = System.currentTimeMillis();
        }
    }

    private final List<Event> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(new Event(name, params));
        if (events.size() > MAX_EVENTS) events.remove(0);
    }

    public synchronized List<Event> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
