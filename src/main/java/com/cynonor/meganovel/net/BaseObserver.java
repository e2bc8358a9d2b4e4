/*
 * Dispatches each BaseEntity emitted by an RxJava stream. onNext sends successful entities to
 * onSuccess and server-reported failures to onFailure and onFailureWithData. onError turns
 * exceptions into code -1 or -3 before calling the same hooks. Both paths share static counters
 * with HostManager: any delivered entity clears consecutiveFailCount, qualifying IO errors raise
 * it, and three or more start a backup-host probe through HostManager.checkHost. Both paths also
 * switch a backup host back to the default once its lifetime, counted from
 * HostManager.lastHostSetTime, has passed.
 */
package com.cynonor.meganovel.net;

import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lib.http.model.BaseEntity;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {
    /**
     * Count of responses and errors since the last failure event, shared by every observer;
     * logFailEvent attaches it to the event and then sets it back to 0.
     */
    public static int totalRequest  = 0;

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * Adds the running request count to the event map, clears the counter, and reports the failure
     * both to the app log as jkcw and as a Firebase netError event.
     */
    private static void logFailEvent(HashMap<String, Object> map) {
        if (map != null) {
            map.put("totalRequest", totalRequest);
        }
        totalRequest = 0;
        GnLog.getInstance().logEvent("jkcw", map);
        FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("netError", null);
    }

    @Override
    public void onNext(BaseEntity<T> t) {
        LogUtils.e("BaseObserver  onNext:" + t.toString());
        totalRequest++;
        AppConst.responseCount++;
        if (t.isSuccess()) {
            onSuccess(t.getData());
        } else {
            onFailure(t.getStatus(), t.getMsg());
            onFailureWithData(t.getStatus(), t.getMsg(), t.getData());

            HashMap<String, Object> map = new HashMap<>();
            map.put("path", t.getPath());
            map.put("status", t.getStatus());
            map.put("desc", t.getMsg());
            map.put("success_num", AppConst.responseCount);
            logFailEvent(map);
            SensorLog.getInstance().jkcw(t.getStatus(), t.getPath(), t.getMsg());
            LogUtils.e("BaseObserver  onError:code" + t.getStatus() + ";msg:" + t.getMsg() + ",data:" + t.getData());
        }
        // 记录是否改换了ip
        updateIpInfo(t.getIp(), t.getProv());

        // 重置后台主机失败次数
        consecutiveFailCount = 0;

        // A backup host was adopted by HostManager; once it has been in use longer than the
        // configured interval, the default host is restored. Example: a stored setting of 0 falls
        // back to 30 minutes, which is 1,800,000 ms.
        if (HostManager.lastHostSetTime > 0) {
            if (hostChangeIntervalMs <= 0) {
                int hostChangeTime = SpData.getHostChangeTime();
                hostChangeIntervalMs = (hostChangeTime > 0 ? hostChangeTime : 30) * 60_000;  // 转换为毫秒
            }
            if (System.currentTimeMillis() > HostManager.lastHostSetTime + hostChangeIntervalMs) {
                HostManager.resetHost();
            }
        }
    }

    /**
     * Backup-host lifetime in milliseconds, filled from the stored minutes on first need; while it
     * stays positive the stored setting is not read again.
     */
    public static int hostChangeIntervalMs;

    /**
     * Stores the server-reported IP and region only when they differ from the saved ones; a region
     * change also makes SensorLog refresh its tracked IP.
     */
    public final void updateIpInfo(String ip, String prov) {

        if (!TextUtils.equals(SpData.getIP(), ip)) {
            SpData.setIP(ip);
        }

        if (!TextUtils.equals(SpData.getProv(), prov)) {
            SpData.setProv(prov);
            SensorLog.getInstance().updateTrackIp();
        }
    }

    @Override
    public void onComplete() {
        LogUtils.d("BaseObserver  onComplete");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("BaseObserverARNOLD---  error:" + e.toString());

        totalRequest++;
        // Same expiry check as in onNext, but here the failure streak is also cleared so counting
        // restarts on the default host.
        if (HostManager.lastHostSetTime > 0) {
            if (hostChangeIntervalMs <= 0) {
                int hostChangeTime = SpData.getHostChangeTime();
                hostChangeIntervalMs = (hostChangeTime > 0 ? hostChangeTime : 30) * 60_000;  // 转换为毫秒
            }
            if (System.currentTimeMillis() > HostManager.lastHostSetTime + hostChangeIntervalMs) {
                consecutiveFailCount = 0;
                HostManager.resetHost();
            }
        }

        // -3 表示网络IO异常
        int errCode = -1;
        // IOException becomes -3, which HostManager treats as an unreachable host; every other
        // exception stays -1.
        if (e instanceof IOException) {
            errCode = -3;
        }
        onFailure(errCode, e.getMessage());
        onFailureWithData(errCode, e.getMessage(), null);

        // Only IO failures count toward host switching; other errors end once the hooks have run.
        if (!(e instanceof IOException)) {
            return;
        }

        // A failure counts only when the device reports connectivity and either no backup host is
        // active or the active one was set more than 30 seconds ago, so the first requests on a
        // new host cannot start another probe.
        if (NetworkUtils.getInstance().isNetworkAvailable()) {
            // 判断是否在后台主机有效期内（30秒）
            if (HostManager.lastHostSetTime == 0 ||
                    HostManager.lastHostSetTime > 0 && System.currentTimeMillis() > HostManager.lastHostSetTime + 30_000) {
                consecutiveFailCount++;
            }
        }

        // 判断是否达到检测条件
        if (consecutiveFailCount >= 3) {
            // 如果正在检测或已检测完成，跳过
            if (HostManager.hostState == 1 || HostManager.hostState == 3) {
                return;
            }
            // Marks probing before starting it, so later failures skip a second probe while state
            // 1 holds; state 2, where a host was already found, still allows a new probe.
            HostManager.hostState = 1;
            HostManager.checkHost();
        }
    }

    /**
     * Consecutive qualifying IO failures across all observers; any entity delivered to onNext
     * clears it.
     */
    public static int consecutiveFailCount = 0;

    /**
     * Called for server-side failures with the entity status and for exceptions with -1 or -3; the
     * default does nothing.
     */
    public void onFailure(int code, String msg) {
    }

    /**
     * Like onFailure, but also receives the entity data; exceptions pass null.
     */
    public void onFailureWithData(int code, String msg, T data) {
    }

    /**
     * Receives the data of an entity whose isSuccess() is true.
     */
    public abstract void onSuccess(T data);
}
