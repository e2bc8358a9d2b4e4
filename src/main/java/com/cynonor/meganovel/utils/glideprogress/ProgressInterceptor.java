/*
 * Reports download progress per URL: callers register a ProgressListener under the exact request
 * URL string, and intercept swaps the response body for a wrapper only if a listener exists for
 * that URL when the response arrives. The wrapper's source counts bytes as the consumer reads them
 * and turns the count into a whole percent of the content length. It calls the listener only when
 * that percent changes. The static map is shared by every interceptor instance and thread, which
 * is why it is a ConcurrentHashMap.
 */
package com.cynonor.meganovel.utils.glideprogress;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * OkHttp interceptor that reports how much of a response body has been read to the listener
 * registered for the request's URL.
 */
public class ProgressInterceptor implements Interceptor {

    /**
     * Keyed by request URL string, one listener per URL; a later addListener for the same URL
     * replaces the earlier one.
     */
    private static final Map<String, ProgressListener> LISTENERS = new ConcurrentHashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        if (url != null && listener != null) LISTENERS.put(url, listener);
    }

    public static void removeListener(String url) {
        if (url != null) LISTENERS.remove(url);
    }

    public static void removeAllData() {
        LISTENERS.clear();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = request.url().toString();
        ResponseBody body = response.body();
        // With no listener or no body the response passes through untouched, so unwatched
        // downloads are not wrapped.
        if (body == null || !LISTENERS.containsKey(url)) return response;
        return response.newBuilder().body(new ProgressResponseBody(url, body)).build();
    }

    private static final class ProgressResponseBody extends ResponseBody {
        private final String url;
        private final ResponseBody body;
        private BufferedSource source;

        ProgressResponseBody(String url, ResponseBody body) {
            this.url = url;
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so every caller reads through the same counting source and
            // the byte count stays whole.
            if (source == null) source = Okio.buffer(new ProgressSource(body.source()));
            return source;
        }

        private final class ProgressSource extends ForwardingSource {
            private long read;
            /**
             * Starts at -1 so the first read reports, even at 0 percent.
             */
            private int lastProgress = -1;

            ProgressSource(Source delegate) {
                super(delegate);
            }

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long n = super.read(sink, byteCount);
                long total = contentLength();
                if (n == -1) {
                    // At end of stream the count is set to the full length, so the last report is
                    // 100.
                    read = total > 0 ? total : read;
                } else {
                    read += n;
                }
                // With an unknown length (contentLength -1) nothing is reported. Example: 51,200
                // of 204,800 bytes read gives 25. The listener is looked up on each read, so
                // removeListener stops reports mid-download.
                if (total > 0) {
                    int progress = (int) (100 * read / total);
                    ProgressListener listener = LISTENERS.get(url);
                    if (listener != null && progress != lastProgress) {
                        lastProgress = progress;
                        listener.onProgress(progress);
                    }
                }
                return n;
            }
        }
    }
}
