/*
 * Answers WebView requests for http and https URLs whose path ends in a listed static extension.
 * Each one is served from a file in the app cache directory named after the MD5 hash of the URL. A
 * missing file is first downloaded synchronously on the calling thread through a lazily built
 * OkHttp client. Other URLs, a missing application context, or any failure give null, and the
 * WebView then fetches the resource itself.
 */
package com.cynonor.meganovel.web;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import com.cynonor.meganovel.config.Global;
import com.lib.http.utils.Md5Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Serves the static files of web pages (scripts, styles, images, fonts) from a disk cache, so
 * that they are downloaded once. Anything else returns null and the WebView loads it itself.
 */
public class InterceptManager {

    public static final InterceptManager INSTANCE = new InterceptManager();

    /**
     * Matched against the lowercased extension of the path only; the query string plays no part.
     */
    private static final String[] STATIC_TYPES = {"js", "css", "png", "jpg", "jpeg", "gif", "webp", "svg",
            "woff", "woff2", "ttf", "otf"};

    private OkHttpClient client;

    private InterceptManager() {
    }

    public WebResourceResponse getInterceptResponse(String url) {
        String extension = staticExtension(url);
        Context context = Global.getApplication();
        if (extension == null || context == null) {
            return null;
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mime == null) {
            // Used when the platform has no MIME type for the extension.
            mime = "js".equals(extension) ? "application/javascript" : "css".equals(extension) ? "text/css" : "application/octet-stream";
        }
        File dir = new File(context.getCacheDir(), "web_res");
        // The hash covers the full URL, query included, so the same script requested with
        // different query strings is cached as separate files.
        File file = new File(dir, Md5Utils.md5(url) + "." + extension);
        try {
            // A file already on disk is served without any network request.
            if (!file.exists() && !download(url, dir, file)) {
                return null;
            }
            return new WebResourceResponse(mime, "UTF-8", new FileInputStream(file));
        } catch (Exception e) {
            return null;
        }
    }

    private static String staticExtension(String url) {
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return null;
        }
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        // The dot must be in the last path segment: a path like /lib.v2/app gives null, while
        // /static/app.min.JS gives js.
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return null;
        }
        String extension = path.substring(dot + 1).toLowerCase();
        for (String type : STATIC_TYPES) {
            if (type.equals(extension)) {
                return extension;
            }
        }
        return null;
    }

    /**
     * Writes the body to a temporary file first, so a broken download never stays in the cache.
     */
    private boolean download(String url, File dir, File file) throws Exception {
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = getClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            File temp = new File(dir, file.getName() + ".tmp");
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // A failed rename returns false, and the caller then returns null.
            return temp.renameTo(file);
        }
    }

    /**
     * Synchronized so concurrent callers share a single client. Connections time out after 10
     * seconds and reads after 15.
     */
    private synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
