/*
 * OkHttp EventListener that logs each lifecycle event of a call and, for calls to the bootstrap
 * endpoint, reports how long each stage took. The factory builds a fresh listener per call, so the
 * instance fields describe one call while requestCounter is shared by all. Each stage's start
 * callback stores a time through markStageStart, and the matching end callback logs the elapsed
 * time through logTiming; total and failed-call times are measured from callStart instead. A
 * failed call is also reported as a jkcw failure event with status -2.
 */
package com.cynonor.meganovel.net;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lib.http.utils.HttpLog;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.utils.LogUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkListener extends EventListener {
    /**
     * Set in callStart when the URL contains the bootstrap path; stage times are recorded and
     * logged only while it is true.
     */
    public boolean bootstrapSeen;
    /**
     * Start of the stage being timed, written by markStageStart.
     */
    public long stageStartTime;
    /**
     * Set in callStart; the base for the totalTime and callFailed durations.
     */
    public long callStartTime;
    public String requestId;
    /**
     * Shared by all listeners; the first call gets id "0".
     */
    public static AtomicInteger requestCounter = new AtomicInteger(0);

    /**
     * OkHttp asks the factory once per call, so no listener state is shared between calls.
     */
    public static Factory get() {
        return call -> new NetworkListener();
    }

    public final void checkBootstrapUrl(String url) {
        if (url.contains("hwycclient/app/bootstrap")) {
            bootstrapSeen = true;
        }
    }

    public final void markStageStart() {
        if (!bootstrapSeen) return;
        stageStartTime = System.currentTimeMillis();
    }

    public final long elapsedSinceStageStart() {
        return System.currentTimeMillis() - stageStartTime;
    }

    /**
     * Returns only the encoded path, without host or query, or an empty string when the call or
     * its request is missing.
     */
    public final String getCallUrl(Call call) {
        String url = "";
        if (call != null && call.request() != null && call.request().url() != null) {
            url = call.request().url().encodedPath();
        }
        LogUtils.d("NetworkEventListener__callFailed---" + url);
        return url;
    }

    // 只在启动请求之后记录各阶段耗时
    public final void logTiming(String eventName) {
        // Calls to any other endpoint log nothing here.
        if (bootstrapSeen) {
            HashMap<String, Object> map = new HashMap<>();
            long time = elapsedSinceStageStart();
            // Whole-call events measure from callStart rather than from the last stage. Example:
            // callStart at 1000 ms, dnsStart at 1010 ms and dnsEnd at 1040 ms log dnsTime 30;
            // callEnd at 1500 ms logs totalTime 500.
            if (TextUtils.equals(eventName, "totalTime") || TextUtils.equals(eventName, "callFailed")) {
                time = System.currentTimeMillis() - callStartTime;
            }
            map.put("difTime", time);
            GnLog.getInstance().logEvent(eventName, map);
        }
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        LogUtils.d("NetworkEventListener__callEnd---requestId-----" + requestId);
        logTiming("totalTime");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        HttpLog.d("NetworkEventListener__callFailed---requestId-----" + requestId);
        logTiming("callFailed");
        HashMap<String, Object> map = new HashMap<>();
        String url = getCallUrl(call);
        // The fixed status -2 tags failures reported by OkHttp here, apart from the -1 and -3
        // codes BaseObserver passes to its hooks.
        int status = -2;

        map.put("path", url);
        map.put("status", status + "");
        map.put("desc", ioe.getMessage());
        // success_num is the global response count that BaseObserver raises in onNext.
        map.put("success_num", AppConst.responseCount);
        GnLog.getInstance().logEvent("jkcw", map);

        SensorLog.getInstance().jkcw(status, url, ioe.getMessage());
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        // Ids come from the shared atomic counter, so they stay unique and increasing across
        // concurrent calls; every later callback of this call logs with this id.
        requestId = String.valueOf(requestCounter.getAndIncrement());

        callStartTime = System.currentTimeMillis();
        // Checked before any stage starts, so every stage of a bootstrap call is timed.
        checkBootstrapUrl(call.request().url().toString());
        LogUtils.i("NetworkEventListener__-------callStart---requestId-----" + requestId);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        LogUtils.d("NetworkEventListener__connectEnd---requestId-----" + requestId);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        LogUtils.d("NetworkEventListener__connectFailed---requestId-----" + requestId);
    }

    /**
     * Connect events only log; plain connect time is not reported, and secure connect time runs
     * from secureConnectStart.
     */
    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        LogUtils.d("NetworkEventListener__connectStart---requestId-----" + requestId);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        LogUtils.d("NetworkEventListener__dnsEnd---requestId-----" + requestId);
        logTiming("dnsTime");
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        LogUtils.d("NetworkEventListener__dnsStart---requestId-----" + requestId);
        markStageStart();
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        LogUtils.d("NetworkEventListener__requestBodyEnd---requestId-----" + requestId);
        logTiming("requestBodyTime");
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        LogUtils.d("NetworkEventListener__requestBodyStart---requestId-----" + requestId);
        markStageStart();
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        LogUtils.d("NetworkEventListener__requestHeadersEnd---requestId-----" + requestId);
        logTiming("requestHeadersTime");
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        LogUtils.d("NetworkEventListener__requestHeadersStart---requestId-----" + requestId);
        markStageStart();
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        LogUtils.d("NetworkEventListener__responseBodyEnd---requestId-----" + requestId);
        // Runs from responseBodyStart, so it covers reading the body only.
        logTiming("responseBodyTime");
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        LogUtils.d("NetworkEventListener__responseBodyStart---requestId-----" + requestId);
        markStageStart();
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        LogUtils.d("NetworkEventListener__responseHeadersEnd---Response-----" + response.toString());
        LogUtils.d("NetworkEventListener__responseHeadersEnd---requestId-----" + requestId);
        logTiming("responseHeadersTime");
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        LogUtils.d("NetworkEventListener__responseHeadersStart---requestId-----" + requestId);
        markStageStart();
    }

    @Override
    public void secureConnectEnd(Call call, @Nullable Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        LogUtils.d("NetworkEventListener__secureConnectEnd---requestId-----" + requestId);
        // Timed from secureConnectStart, so it covers only the TLS handshake.
        logTiming("secureConnectTime");
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        LogUtils.d("NetworkEventListener__secureConnectStart---requestId-----" + requestId);
        markStageStart();
    }
}
