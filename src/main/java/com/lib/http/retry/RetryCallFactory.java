/*
 * Wraps a Call.Factory and remembers the host, path and scheme of the first request it makes a
 * call for. Once setRetryCount has been given 2 or more, each non-health-check request goes out
 * with its host and scheme swapped for those of getFallbackUrl. currentHost and scheme follow the
 * swap, so getBaseUrl names the host in use; otherwise requests pass through unchanged.
 */
package com.lib.http.retry;

import android.net.Uri;
import android.text.TextUtils;

import com.lib.http.utils.HttpLog;

import io.reactivex.annotations.Nullable;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

public abstract class RetryCallFactory implements Call.Factory {
    public final Call.Factory delegate;
    public int retryCount = 0;
    public String primaryHost = "";
    public String currentHost = "";
    public String path = "";
    public String scheme = "";

    public RetryCallFactory(Call.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Call newCall(Request request) {
        // Each field is filled only while empty, so it keeps the value from the first request;
        // later requests with other paths do not update path.
        if (TextUtils.isEmpty(primaryHost)) {
            primaryHost = request.url().host();
        }
        if (TextUtils.isEmpty(path)) {
            path = request.url().encodedPath();
        }
        if (TextUtils.isEmpty(scheme)) {
            scheme = request.url().scheme();
        }
        if (TextUtils.isEmpty(currentHost)) {
            currentHost = request.url().host();
        }
        if (!request.url().encodedPath().contains("/app/health")) {
            // 重试两次及以上时切换到备用域名
            if (retryCount >= 2) {
                String fallbackUrl = getFallbackUrl();
                // The fallback must start with "http" and parse to a non-empty host and scheme;
                // otherwise the request is sent unchanged.
                if (!TextUtils.isEmpty(fallbackUrl) && fallbackUrl.startsWith("http")) {
                    Uri newUri = Uri.parse(fallbackUrl);
                    String host = newUri.getHost();
                    String fallbackScheme = newUri.getScheme();
                    if (host != null && !TextUtils.isEmpty(host) && !TextUtils.isEmpty(fallbackScheme)) {
                        // Only host and scheme change; path and query stay as they were in the
                        // request.
                        HttpUrl newHttpUrl = request.url().newBuilder()
                                .host(host)
                                .scheme(fallbackScheme)
                                .build();
                        Request newRequest = request.newBuilder()
                                .url(newHttpUrl)
                                .build();
                        currentHost = host;
                        scheme = fallbackScheme;

                        return delegate.newCall(newRequest);
                    }
                }
            }
            HttpLog.d("newCall retryNum = " + retryCount + ", path = " + path);
        }

        return delegate.newCall(request);
    }

    @Nullable
    public abstract String getFallbackUrl();

    /**
     * Before any call, scheme and currentHost are empty, which gives just "://".
     */
    public String getBaseUrl() {
        return scheme + "://" + currentHost;
    }

    public String getPrimaryHost() {
        return primaryHost;
    }

    public String getPath() {
        return path;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
