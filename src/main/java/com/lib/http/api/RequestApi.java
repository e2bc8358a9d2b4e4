/*
 * Builds a per-instance OkHttp client and Retrofit from HttpGlobal settings, sends every call
 * through a RetryCallFactory that can move to the spare base URL, and wraps API observables with
 * success bookkeeping, ResultTransformer and a RetryFunction whose failures go to
 * handleRetryFailure. build() must run before withRetry or createService, since both need
 * retrofit. handleRetryFailure writes retryNum and the factory's retry count, which the success
 * map and the factory then read. HttpGlobal.pendingRetryId is opened by reportDomainFailure and
 * closed by reportRetryResult, and outcomes reach the global retry listener as string event codes.
 */
package com.lib.http.api;

import android.text.TextUtils;

import com.lib.http.HttpGlobal;
import com.lib.http.model.HttpParams;
import com.lib.http.retry.RetryCallFactory;
import com.lib.http.retry.RetryFunction;
import com.lib.http.utils.Preconditions;
import com.lib.http.utils.ResultTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.UUID;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RequestApi {
    public Retrofit retrofit;
    public OkHttpClient okHttpClient;

    public HttpParams params = new HttpParams();
    /**
     * Static, so each build() on any instance overwrites it, and notifyRetryListener reports the
     * id of the latest build.
     */
    public static String requestId;
    /**
     * Read once when the instance is created; empty means there is no fallback, which picks the
     * other branch in handleRetryFailure and in the success map.
     */
    public final String spareBaseUrl  = resolveSpareBaseUrl();
    public RetryCallFactory retryCallFactory;
    /**
     * Last attempt number passed to handleRetryFailure; the success map checks it and resets it to
     * 0.
     */
    public int retryNum;
    public int retryCount;
    public int retryDelay;

    public RequestApi() {
        HttpGlobal httpGlobal = HttpGlobal.getInstance();
        if (httpGlobal.getParams() != null) {
            params.put(httpGlobal.getParams());
        }
        retryCount = httpGlobal.getRetryCount();
        retryDelay = httpGlobal.getRetryDelay();
    }

    public RequestApi build() {
        return build2();
    }

    public RequestApi build2(){
        //初始化OkHttp
        OkHttpClient.Builder okHttpBuilder = newOkHttpBuilder();
        //配置Retrofit
        Retrofit.Builder retrofitBuilder = newRetrofitBuilder();
        okHttpClient = okHttpBuilder.build();
        retrofitBuilder.client(okHttpClient);
        requestId = UUID.randomUUID().toString();
        retryCallFactory = new RetryCallFactory(okHttpClient) {
            @Override
            public String getFallbackUrl() {
                return spareBaseUrl;
            }
        };
        // Retrofit's client() only sets the call factory, so this later callFactory call replaces
        // it and all calls go through retryCallFactory, which delegates to okHttpClient.
        retrofit = retrofitBuilder.callFactory(retryCallFactory).build();
        return this;
    }

    public <T> Observable<T> withRetry(Observable<T> apiObservable) {
        ensureBuilt();
        return apiObservable.map(new Function<T, T>() {
                    @Override
                    public T apply(T t) {
                        // 是否备用域名请求成功
                        if (retryNum > 1) {
                            // retryNum above 1 means the factory's retry count reached at least 2,
                            // so with a spare URL the call that succeeded went to the fallback
                            // host; the open domain-failure id is closed and "2" is sent,
                            // otherwise "4".
                            if (!TextUtils.isEmpty(spareBaseUrl)) {
                                reportRetryResult(false);
                                notifyRetryListener("2", "Success");
                            } else {
                                notifyRetryListener("4", "Success");
                            }
                            // Cleared so a later success on this instance is not reported again as
                            // a recovery.
                            retryNum = 0;
                        }
                        String path = "";
                        if (retryCallFactory != null) {
                            path = retryCallFactory.getPath();
                        }
                        // A successful health-check call closes any open domain-failure id with
                        // the health-check flag.
                        if (!TextUtils.isEmpty(path) && path.contains("/app/health")) {
                            reportRetryResult(true);
                        }
                        return t;
                    }
                })
                .compose(new ResultTransformer<T>())
                .retryWhen(new RetryFunction(retryCount, retryDelay, (attempt, message) -> handleRetryFailure(attempt, message)));
    }

    //发起请求的是主域名导致的失败
    public final void reportDomainFailure() {
        // Only one id is open at a time across all instances: nothing happens while one is pending
        // or when no listener is set, and it fires only when the global base URL contains the host
        // of this factory's first request.
        if (TextUtils.isEmpty(HttpGlobal.pendingRetryId) && HttpGlobal.getRetryListener() != null) {
            String baseUrl = HttpGlobal.getBaseUrl();
            String path = retryCallFactory != null ? retryCallFactory.getPath() : "";
            String primaryHost = retryCallFactory != null ? retryCallFactory.getPrimaryHost() : "";
            if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(primaryHost) && baseUrl.contains(primaryHost)) {
                HttpGlobal.pendingRetryId = UUID.randomUUID().toString();
                HttpGlobal.getRetryListener().onRetry("7", "", HttpGlobal.pendingRetryId, path, spareBaseUrl);
            }
        }
    }

    public final void reportRetryResult(boolean isHealthCheck) {
        if (!TextUtils.isEmpty(HttpGlobal.pendingRetryId)) {
            String retryId = HttpGlobal.pendingRetryId;
            // Cleared before notifying, so each id is reported once, as "9" for a health check and
            // "8" otherwise.
            HttpGlobal.pendingRetryId = "";
            if (HttpGlobal.getRetryListener() != null) {
                String path = retryCallFactory != null ? retryCallFactory.getPath() : "";
                String baseUrl = retryCallFactory != null ? retryCallFactory.getBaseUrl() : "";
                String event = isHealthCheck ? "9" : "8";
                HttpGlobal.getRetryListener().onRetry(event, "", retryId, path, baseUrl);
            }
        }
    }

    public final void notifyRetryListener(String type, String message) {
        String path = retryCallFactory != null ? retryCallFactory.getPath() : "";
        String baseUrl = retryCallFactory != null ? retryCallFactory.getBaseUrl() : "";
        // Code "2" names the spare URL as the host; every other code names the factory's current
        // scheme and host.
        String host = TextUtils.equals("2", type) ? spareBaseUrl : baseUrl;
        if (HttpGlobal.getRetryListener() != null) {
            HttpGlobal.getRetryListener().onRetry(type, message, requestId, path, host);
        }
    }

    public final void ensureBuilt() {
        Preconditions.checkNotNull(retrofit, "请先在调用build()才能使用");
    }

    /**
     * retrofit is null until build() runs, so calling this earlier throws NullPointerException.
     */
    public <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }

    public final OkHttpClient.Builder newOkHttpBuilder() {
        return HttpGlobal.getOkHttpClient().newBuilder();
    }

    public final Retrofit.Builder newRetrofitBuilder() {
        return HttpGlobal.getRetrofitBuilder();
    }

    public final String resolveSpareBaseUrl() {
        return HttpGlobal.getSpareBaseUrl();
    }

    // 根据重试次数上报对应的重试事件
    public final void handleRetryFailure(int attempt, String message) {
        retryNum = attempt;

        if (retryCallFactory != null) {
            retryCallFactory.setRetryCount(attempt);
        }

        String path = retryCallFactory != null ? retryCallFactory.getPath() : "";
        // Health-check calls only close the open id, and only on an HttpException; no retry events
        // are sent for them.
        if (!TextUtils.isEmpty(path) && path.contains("/app/health")) {
            if (message.contains("HttpException")) {
                reportRetryResult(true);
            }
            return;
        }

        if (TextUtils.isEmpty(spareBaseUrl)) {
            if (attempt == 1 && message.contains("HttpException")) {
                notifyRetryListener("5", "HttpException");
            } else if (attempt == 2) {
                notifyRetryListener("3", message);
            } else if (attempt == retryCount + 1) {
                notifyRetryListener("5", message);
            }
            return;
        }

        if (attempt == 1 && message.contains("HttpException")) {
            notifyRetryListener("5", "HttpException");
        } else if (attempt == 2) {
            notifyRetryListener("1", message);
            reportDomainFailure();
        } else if (attempt == retryCount + 1) {
            HttpGlobal.setFailDomain(spareBaseUrl);
            notifyRetryListener("6", message);
        }

        if (attempt > 2 && message.contains("HttpException")) {
            notifyRetryListener("2", "HttpException");
            reportRetryResult(false);
        }
    }

}
