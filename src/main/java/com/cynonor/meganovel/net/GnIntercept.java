/*
 * OkHttp interceptor that logs request headers and, for health-check calls, sends the request to
 * the host named in its JSON body. Every other request passes through unchanged.
 */
package com.cynonor.meganovel.net;

import android.text.TextUtils;

import com.cynonor.meganovel.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class GnIntercept implements Interceptor {

    /**
     * Writes the body into an Okio buffer and reads it back as UTF-8; a null body or an
     * IOException gives an empty string.
     */
    public static String requestBodyToString(RequestBody requestBody) {
        if (null == requestBody) return "";
        try {
            final Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "";
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 获取请求时间
        System.currentTimeMillis();
        // 获取请求信息
        Request request = chain.request();
        LogUtils.d("HttpLog: header: " + request.headers().toString());
        // 健康检查请求改用请求体中指定的主机
        if (request.url().toString().contains("hwycclient/app/health")) {
            String requestBodyJson = requestBodyToString(request.body());
            String host = "";
            // An empty body, malformed JSON or a missing host field leaves host empty, and the
            // original request is sent as is.
            if (!TextUtils.isEmpty(requestBodyJson)) {
                try {
                    host = new JSONObject(requestBodyJson).optString("host", "");
                } catch (JSONException ignored) {
                }
            }
            if (!TextUtils.isEmpty(host)) {
                Request.Builder builder = request.newBuilder();
                // Only the host is replaced; scheme, port, path and query stay as in the original
                // URL.
                builder.url(request.url().newBuilder().host(host).build());
                return chain.proceed(builder.build());
            }
        }
        return chain.proceed(request);
    }
}
