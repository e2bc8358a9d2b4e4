// Stand-in for Sensors Analytics: records the events the app tracks in memory on this machine
// (the last MAX_EVENTS of them) and sends nothing anywhere. Each event carries its name, time,
// distinct id and the super properties merged with its own properties.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class SensorsDataAPI {

    public enum AutoTrackEventType { APP_START, APP_END, APP_CLICK, APP_VIEW_SCREEN }

    static final int MAX_EVENTS = 2000;
    private static SensorsDataAPI instance;

    private final List<JSONObject> events = new ArrayList<>();
    private final Set<AutoTrackEventType> autoTrack = new HashSet<>();
    private final Set<Class<?>> trackedFragments = new HashSet<>();
    private JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private String anonymousId = UUID.randomUUID().toString();
    private String loginId;
    private boolean fragmentViewScreen;

    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) instance = new SensorsDataAPI();
        return instance;
    }

    /** The anonymous id is kept in the app's preferences so it stays the same across starts. */
    public static synchronized SensorsDataAPI startWithConfigOptions(Context context, SAConfigOptions options) {
        SensorsDataAPI api = sharedInstance();
        SharedPreferences sp = context.getSharedPreferences("sensors_stand_in", Context.MODE_PRIVATE);
        String saved = sp.getString("anonymous_id", null);
        if (saved == null) sp.edit().putString("anonymous_id", api.anonymousId).apply();
        else api.anonymousId = saved;
        return api;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            JSONObject merged = new JSONObject(superProperties.toString());
            if (properties != null) {
                for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                    String key = it.next();
                    merged.put(key, properties.get(key));
                }
            }
            event.put("event", eventName);
            event.put("time", System.currentTimeMillis());
            event.put("distinct_id", getDistinctId());
            event.put("properties", merged);
        } catch (JSONException e) {
            return;
        }
        events.add(event);
        if (events.size() > MAX_EVENTS) events.remove(0);
    }

    /** The events recorded so far, oldest first. */
    public synchronized List<JSONObject> getTrackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        if (properties == null) return;
        try {
            for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                String key = it.next();
                superProperties.put(key, properties.get(key));
            }
        } catch (JSONException ignored) {
        }
    }

    public synchronized void profileSet(JSONObject properties) {
        if (properties == null) return;
        try {
            for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                String key = it.next();
                profile.put(key, properties.get(key));
            }
        } catch (JSONException ignored) {
        }
    }

    public synchronized void login(String loginId) {
        if (loginId != null && !loginId.isEmpty()) this.loginId = loginId;
    }

    public synchronized String getDistinctId() {
        return loginId != null ? loginId : anonymousId;
    }

    public synchronized String getAnonymousId() { return anonymousId; }

    public synchronized void enableAutoTrack(List<AutoTrackEventType> types) {
        autoTrack.addAll(types);
    }

    public synchronized void trackFragmentAppViewScreen() { fragmentViewScreen = true; }

    public synchronized void enableAutoTrackFragment(Class<?> fragment) { trackedFragments.add(fragment); }

    synchronized boolean isAutoTracked(AutoTrackEventType type) { return autoTrack.contains(type); }

    /** Whether a screen view of this fragment is recorded (used by FragmentTrackHelper). */
    public synchronized boolean tracksFragmentScreen(Class<?> fragment) {
        return isAutoTracked(AutoTrackEventType.APP_VIEW_SCREEN) && (fragmentViewScreen || trackedFragments.contains(fragment));
    }
}
