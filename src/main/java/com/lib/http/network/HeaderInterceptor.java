/*
 * Copies every entry of a header map, shared with HttpGlobal, onto each outgoing request,
 * replacing any value already set under the same name.
 */
package com.lib.http.network;

import com.lib.http.model.HttpHeaders;
import com.lib.http.utils.HttpLog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    public HttpHeaders headers;

    public HeaderInterceptor(HttpHeaders headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();

        // If copying throws, for example when OkHttp rejects a header name or value, the exception
        // is logged. The request still proceeds with the headers copied so far.
        if (!headers.headersMap.isEmpty()) {
            try {
                for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
                    requestBuilder.header(entry.getKey(), entry.getValue()).build();
                }
            } catch (Exception e) {
                HttpLog.e(e);
            }
        }
        return chain.proceed(requestBuilder.build());
    }
}
