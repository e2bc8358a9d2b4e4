// Stand-in for Sensors Analytics: the automatic click events, recorded through SensorsDataAPI
// when the app has turned on APP_CLICK tracking, and the WebView load hook.
package com.sensorsdata.analytics.android.sdk;

import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        if (view == null) return;
        JSONObject p = new JSONObject();
        try {
            p.put("$element_type", view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    p.put("$element_id", view.getResources().getResourceEntryName(view.getId()));
                } catch (Resources.NotFoundException ignored) {
                }
            }
            if (view instanceof TextView) p.put("$element_content", String.valueOf(((TextView) view).getText()));
            p.put("$screen_name", view.getContext().getClass().getName());
        } catch (JSONException ignored) {
        }
        click(p);
    }

    /** tab is a TabLayout.Tab; its text is what the user chose. */
    public static void trackTabLayoutSelected(Object listener, Object tab) {
        JSONObject p = new JSONObject();
        try {
            p.put("$element_type", "TabLayout");
            if (tab != null) {
                Object text = tab.getClass().getMethod("getText").invoke(tab);
                if (text != null) p.put("$element_content", text.toString());
            }
        } catch (Exception ignored) {
        }
        click(p);
    }

    /** Loads the URL in the WebView; the SDK's page tracking is not part of the stand-in. */
    public static void loadUrl2(WebView webView, String url) {
        if (webView != null) webView.loadUrl(url);
    }

    private static void click(JSONObject properties) {
        SensorsDataAPI api = SensorsDataAPI.sharedInstance();
        if (api.isAutoTracked(SensorsDataAPI.AutoTrackEventType.APP_CLICK)) api.track("$AppClick", properties);
    }
}
