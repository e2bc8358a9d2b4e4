// Stand-in for Sensors Analytics: fragment screen views, recorded through SensorsDataAPI as
// $AppViewScreen when the app has turned on screen tracking for fragments.
package com.sensorsdata.analytics.android.sdk.autotrack.aop;

import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentTrackHelper {

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
    }

    public static void trackFragmentResume(Object fragment) {
        if (fragment instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment f = (androidx.fragment.app.Fragment) fragment;
            if (f.isHidden() || !f.getUserVisibleHint()) return;
        }
        trackScreen(fragment);
    }

    public static void trackFragmentPause(Object fragment) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden) trackScreen(fragment);
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser && fragment instanceof androidx.fragment.app.Fragment
                && ((androidx.fragment.app.Fragment) fragment).isResumed()) {
            trackScreen(fragment);
        }
    }

    private static void trackScreen(Object fragment) {
        SensorsDataAPI api = SensorsDataAPI.sharedInstance();
        if (fragment == null || !api.tracksFragmentScreen(fragment.getClass())) return;
        JSONObject p = new JSONObject();
        try {
            p.put("$screen_name", fragment.getClass().getName());
            p.put("$title", fragment.getClass().getSimpleName());
        } catch (JSONException ignored) {
        }
        api.track("$AppViewScreen", p);
    }
}
