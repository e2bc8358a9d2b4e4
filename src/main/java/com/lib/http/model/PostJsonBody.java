package com.lib.http.model;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A JSON request body that keeps its text, so it can be read back (for the request signature).
 */
public class PostJsonBody extends RequestBody {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String json;
    private final byte[] bytes;

    public PostJsonBody(String json) {
        this.json = json == null ? "" : json;
        this.bytes = this.json.getBytes(StandardCharsets.UTF_8);
    }

    public String getJson() {
        return json;
    }

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public long contentLength() {
        return bytes.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes);
    }
}
