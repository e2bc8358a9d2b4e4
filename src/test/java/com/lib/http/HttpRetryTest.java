package com.lib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cynonor.meganovel.Phone;
import com.lib.http.api.RequestApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.http.GET;

/**
 * Requests made as the app makes them (HttpGlobal as AppContext.initHttp sets it up, RequestApi,
 * withRetry) carry the app's headers and are retried on I/O failures, moving to the spare host
 * from the third attempt.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HttpRetryTest {

    /**
     * The path picks how handle answers: the flaky ones fail their first two attempts, down fails
     * every time, and error answers 500.
     */
    interface Api {
        @GET("t/flaky") Observable<ResponseBody> flaky();
        @GET("t/flaky2") Observable<ResponseBody> flakyAgain();
        @GET("t/down") Observable<ResponseBody> down();
        @GET("t/error") Observable<ResponseBody> error();
    }

    /** Per path, one entry per attempt (distinct sign timestamp): the headers of its first request. */
    private final Map<String, Map<String, Map<String, String>>> attempts = Collections.synchronizedMap(new HashMap<>());

    private void handle(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        // String.valueOf turns a missing query into the text "null", so a request without a query
        // still gets a key.
        String query = String.valueOf(ex.getRequestURI().getQuery());
        Map<String, String> headers = new HashMap<>();
        for (String h : new String[]{"Host", "sign", "platform", "p"}) headers.put(h, ex.getRequestHeaders().getFirst(h));
        Map<String, Map<String, String>> seen = attempts.computeIfAbsent(path, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
        // putIfAbsent keeps only the first request seen for a query, so a resend with an unchanged
        // query adds no entry and is not counted as an attempt.
        seen.putIfAbsent(query, headers);
        // && binds tighter than ||: /t/down always fails, and a /t/flaky path fails while it has
        // seen at most two distinct queries, so its third attempt is answered.
        boolean fail = path.equals("/t/down") || path.startsWith("/t/flaky") && seen.size() <= 2;
        if (fail) {
            ex.close(); // drops the connection without an answer
            return;
        }
        byte[] body = "{}".getBytes();
        // Any path outside /t/ gets 404, so a request sent to an unexpected path ends in an error
        // rather than a body.
        ex.sendResponseHeaders(path.equals("/t/error") ? 500 : path.startsWith("/t/") ? 200 : 404, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private Object call(Observable<ResponseBody> observable, RequestApi api) throws Exception {
        Object[] out = new Object[1];
        // The first onNext or onError value lands in out[0], which the loop below waits for.
        api.withRetry(observable).subscribe(new Observer<ResponseBody>() {
            public void onSubscribe(Disposable d) {}
            public void onNext(ResponseBody body) { out[0] = body; }
            public void onError(Throwable e) { out[0] = e; }
            public void onComplete() {}
        });
        long end = System.currentTimeMillis() + 30000;
        while (out[0] == null && System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper so an observer delivered there can fire;
            // the 20 ms sleep gives the server and the retries time, for at most 30 seconds in
            // all.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no answer", out[0]);
        return out[0];
    }

    @Test
    public void requestsCarryTheAppHeadersAndAreRetried() throws Exception {
        Phone phone = Phone.boot();
        // Port 0 lets the system choose a free port; both URLs set below point at this one server.
        HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
        server.createContext("/", this::handle);
        server.start();
        int port = server.getAddress().getPort();
        try {
            List<String> spare = new ArrayList<>();
            spare.add("http://localhost:" + port + "/");
            HttpGlobal.getInstance().setBaseUrl("http://127.0.0.1:" + port + "/").setSpareBaseUrls(spare).clearFailDomains();

            RequestApi api = HttpGlobal.getApi().build();
            assertTrue(call(api.createService(Api.class).flaky(), api) instanceof ResponseBody);
            List<Map<String, String>> flaky = new ArrayList<>(attempts.get("/t/flaky").values());
            // Three entries: two dropped connections, then one answer.
            assertEquals(3, flaky.size());
            Map<String, String> first = flaky.get(0);
            assertFalse(first.get("sign").isEmpty());
            assertEquals("ANDROID", first.get("platform"));
            assertEquals("131", first.get("p"));
            // Index 1 is the second attempt, still on the base host; index 2, the third, has
            // already gone to the spare.
            assertEquals("127.0.0.1:" + port, flaky.get(1).get("Host"));
            assertEquals("localhost:" + port, flaky.get(2).get("Host"));
            assertEquals("the app moves to the spare host that answered", spare.get(0), HttpGlobal.getBaseUrl());

            api = HttpGlobal.getApi().build();
            assertTrue(call(api.createService(Api.class).error(), api) instanceof HttpException);
            // A 500 answer is not retried: the server sees one attempt only.
            assertEquals(1, attempts.get("/t/error").size());

            api = HttpGlobal.getApi().build();
            assertTrue(call(api.createService(Api.class).down(), api) instanceof java.io.IOException);
            // Every attempt fails, so the first try plus getRetryCount() retries all reach the
            // server before the IOException comes out.
            assertEquals(HttpGlobal.getInstance().getRetryCount() + 1, attempts.get("/t/down").size());

            // The only spare host has now failed once; a later request still moves to it.
            HttpGlobal.getInstance().setBaseUrl("http://127.0.0.1:" + port + "/");
            api = HttpGlobal.getApi().build();
            assertTrue(call(api.createService(Api.class).flakyAgain(), api) instanceof ResponseBody);
            // Entry 2 is the third attempt of flakyAgain.
            assertEquals("localhost:" + port, new ArrayList<>(attempts.get("/t/flaky2").values()).get(2).get("Host"));
        } finally {
            // stop(0) waits for no open exchange; phone.stop() runs even when an assertion above
            // fails.
            server.stop(0);
            phone.stop();
        }
    }
}
