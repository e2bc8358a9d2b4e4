/*
 * Searches a stored list of backup API hosts for one that answers, then switches the HTTP layer's
 * base URL to it. BaseObserver calls checkHost after three or more consecutive IO failures;
 * checkHost loads the list on an IO thread, and checkUsableHost tries the entries in order, one
 * health request at a time, moving on after IO failures. setBaseHost records the switch in
 * lastHostSetTime, which BaseObserver uses for its 30-second grace and to call resetHost once the
 * backup lifetime ends. All state is static and shared.
 */
package com.cynonor.meganovel.net;

import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpGlobal;
import com.lib.http.utils.HttpLog;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.SpData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HostManager {

    // 0 => 未检测，
    // 1 => 检测中，
    // 2 => 检测到可用主机
    // 3 => 已检测完成，未检测到可用主机
    public static int hostState = 0;
    /**
     * When the current backup host was adopted, in epoch milliseconds; 0 means the default host is
     * in use.
     */
    public static long lastHostSetTime = 0;

    /**
     * Index of the list entry being probed; set back to 0 whenever a search ends.
     */
    public static int retryIndex = 0;

    public static void checkHost() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // The stored value is a JSON array of URL strings; when it is missing or gives an
                // empty list, the main API URL is probed alone.
                String content = SpData.getBackUpHost();
                List<String> hosts = new ArrayList<>();
                if (!TextUtils.isEmpty(content)) {
                    hosts = new Gson().fromJson(content, new TypeToken<List<String>>() {
                    }.getType());
                }

                if (ListUtils.isEmpty(hosts)) {
                    hosts.add(Global.apiUrl);
                }

                checkUsableHost(hosts);
                NRTrackLog.logHostRetry("1", "");

                FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("host_start", null);
            }
        });
    }

    /**
     * Probes hosts[retryIndex]; the callbacks advance retryIndex and call this method again, so
     * the list is walked asynchronously rather than in a loop. Example with two hosts that both
     * fail with IO errors: index 0 fails, index 1 fails, index 2 reaches the size, state becomes 3
     * and the index returns to 0.
     */
    public static void checkUsableHost(List<String> hosts) {
        // 如果已找到可用主机，就不再检测了
        if (hostState == 2) {
            return;
        }

        if (ListUtils.isEmpty(hosts)) {
            retryIndex = 0;
            hostState = 3;
            return;
        }

        if (retryIndex >= hosts.size()) {
            retryIndex = 0;
            hostState = 3;
            NRTrackLog.logHostRetry("4", "");
            FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("host_req_all_failed", null);
            return;
        }

        hostState = 1;
        String url = hosts.get(retryIndex);
        // Entries without an http or https scheme are skipped by moving to the next index.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Uri realUri = Uri.parse(url);
            String host = realUri.getHost();
            // Only the host name is passed; GnIntercept redirects the health request to that host.
            RequestApiLib.getInstance().checkAppHealth(host, new BaseObserver() {
                @Override
                public void onSuccess(Object data) {

                }

                @Override
                public void onError(Throwable e) {
                    // The base handler turns the exception into -1 or -3 and calls onFailure
                    // below; it also feeds the shared failure counter, but its probe trigger does
                    // nothing while state is 1.
                    super.onError(e);
                    HttpLog.d("ARNOLD---onNetError: msg = " + e.getMessage() + ",  url = " + url);
                }

                @Override
                public void onNext(Object t) {
                    retryIndex = 0;
                    setBaseHost(url);

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("host", host);
                    GnLog.getInstance().logEvent("host", map);

                    NRTrackLog.logHostRetry("2", host);
                    FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("host_req_success", null);
                }

                @Override
                public void onFailure(int code, String msg) {
                    HttpLog.d("ARNOLD---onNetError: msg = " + msg + ",  url = " + url);
                    // Only an IO failure (-3) marks the host as unreachable; any other error still
                    // shows the host answered, so it is adopted.
                    if (code == -3) {
                        retryIndex++;
                        checkUsableHost(hosts);

                        NRTrackLog.logHostRetry("3", host);
                        FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("host_req_failed", null);

                    } else {
                        retryIndex = 0;
                        setBaseHost(url);

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("host", host);
                        GnLog.getInstance().logEvent("host", map);
                        NRTrackLog.logHostRetry("2", host);
                        FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("host_req_success", null);
                    }
                }
            });
        } else {
            retryIndex++;
            checkUsableHost(hosts);
        }
    }

    /**
     * Restores the default API URL and clears all search state, so the next run of three failures
     * can start a fresh probe.
     */
    public static void resetHost() {
        hostState = 0;
        lastHostSetTime = 0;
        retryIndex = 0;
        Global.baseUrlOverride = Global.apiAkmUrl;
        HttpGlobal.getInstance().setBaseUrl(Global.apiAkmUrl);
        HttpGlobal.getInstance().clearFailDomains();
    }

    /**
     * Step "2" means the request succeeded on backupHost, which is then adopted; any other step
     * only records that the original host failed. Every step is tracked.
     */
    public static void retryStep(String step, String message, String requestId, String path, String backupHost) {
        if (TextUtils.equals(step, "2")) {
            setBaseHost(backupHost);
            FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("csbyym_backupdomain_success", null);
        } else {
            FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("csbyym_origin_failed", null);
        }
        NRTrackLog.logDirectRetry(step, message, requestId, path, backupHost);
    }

    /**
     * A switch sets state 2 and the timestamp, then gives the URL to HttpGlobal and clears its
     * failed-domain list. Example: a second success arriving 10 seconds after a switch is ignored;
     * one arriving after 20 seconds may switch again.
     */
    private static void setBaseHost(String host) {
        // 如果已改换，不再执行直接跳过
        if (hostState == 2) {
            // 如果15秒内已发生改变，就不用再重复改换域名了
            long timeDuration = 15_000;
            if (System.currentTimeMillis() < lastHostSetTime + timeDuration) {
                return;
            }
        }

        // The trailing slash lets the equality check below match a stored base URL that already
        // ends in one.
        if (!host.endsWith("/")) {
            host = host + "/";
        }

        // An unchanged URL returns before state or timestamp are touched, so the backup lifetime
        // keeps counting from the first switch.
        if (TextUtils.equals(Global.baseUrlOverride, host)) {
            return;
        }

        hostState = 2;
        Global.baseUrlOverride = host;
        lastHostSetTime = System.currentTimeMillis();
        HttpGlobal.getInstance().setBaseUrl(Global.baseUrlOverride);
        HttpGlobal.getInstance().clearFailDomains();
    }
}
