// Stand-in backend for the app: HTTP plumbing (envelope, request bodies, placeholder images, web pages).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Serves the app's API under /hwycclient/ as POST requests answered with the envelope
 * {"status":0,"success":true,"msg":"success","data":...,"path":...,"ip":...,"prov":...,"timestamp":...};
 * status 0 means success, any other status is an error whose text is in msg. Also serves the
 * placeholder PNGs under /img/, a font under /fonts/ and /files/fonts/, files under /files/, keeps the app's
 * log posts under /log/, serves the rewards page (its top-up offer calls the app's bridge) and answers a plain
 * HTML page for any other GET.
 * Usage: java -cp ... stubserver.StubServer [port]   (0 or none: any free port); prints the base URL.
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final HttpServer http;
    final Api api;
    /** Paths requested so far, in order. */
    public final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    final List<JsonObject> logs = Collections.synchronizedList(new ArrayList<>());
    final AtomicInteger handling = new AtomicInteger();

    public StubServer(int port) throws IOException {
        api = new Api(Store.load());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(8));
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL the app takes as its test URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** How many requests the server is handling now. */
    public int handling() {
        return handling.get();
    }

    /** The app's log posts (GnLog) so far: channel ("client", "bg", "oversea"), type (the log's tag), event and the posted json. */
    public List<JsonObject> logs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = new StubServer(port).start();
        System.out.println(server.url());
        System.out.flush();
    }

    void handle(HttpExchange ex) throws IOException {
        handling.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            paths.add(path);
            String base = "http://" + (ex.getRequestHeaders().getFirst("Host") != null
                    ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + port()) + "/";
            if (path.startsWith("/hwycclient/")) {
                api(ex, path.substring("/hwycclient/".length()), base);
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("/log/")) {
                log(path.substring(5), new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                send(ex, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/fonts/") || path.startsWith("/files/fonts/")) {
                try (InputStream in = StubServer.class.getResourceAsStream("/fonts/sans.ttf")) {
                    send(ex, 200, "font/ttf", readAll(in));
                }
            } else if (path.startsWith("/files/")) {
                send(ex, 200, "application/octet-stream", ("stub file " + path).getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/sign_in/sign_in.html")) {
                send(ex, 200, "text/html; charset=utf-8", signInPage(path).getBytes(StandardCharsets.UTF_8));
            } else {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Page</title></head><body><h1>"
                        + path.replaceAll("[<>&\"]", "") + "</h1><p>This page is served by the local stand-in server.</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            handling.decrementAndGet();
        }
    }

    /** The rewards page (Me -> rewards): offers the first catalogue product, bought through the app's bridge (WebApi) as the server's page does. */
    String signInPage(String path) {
        JsonObject p = api.st.seedArray("products").get(0).getAsJsonObject();
        String call = GSON.toJson(Api.o("actionType", "RECHARGE", "moneyId", p.get("id").getAsString(), "productId", p.get("productId").getAsString(),
                "money", p.get("name").getAsString()));
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Rewards</title></head><body><h1>" + path.replaceAll("[<>&\"]", "")
                + "</h1><script>function topUp() { WebApi.callClient('" + call + "'); }</script><button onclick=\"topUp()\">"
                + p.get("name").getAsString() + " for $" + p.get("price").getAsString() + "</button></body></html>";
    }

    void api(HttpExchange ex, String path, String base) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String ctype = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject body = new JsonObject();
        if (ctype != null && ctype.startsWith("multipart/")) {
            body = multipart(raw, ctype);
        } else if (raw.length > 0) {
            try {
                JsonElement el = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (el.isJsonObject()) body = el.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: the handlers see an empty body
            }
        }
        Api.Req req = new Api.Req(path, body, base,
                ex.getRequestHeaders().getFirst("Authorization"),
                ex.getRequestHeaders().getFirst("deviceId"),
                ex.getRequestHeaders().getFirst("androidId"));
        JsonObject env = new JsonObject();
        int status = 0;
        String msg = "success";
        JsonElement data = JsonNull.INSTANCE;
        try {
            Object result = api.call(req);
            data = result == null ? JsonNull.INSTANCE : result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
        } catch (Api.Fail f) {
            status = f.status;
            msg = f.getMessage();
            if (f.data != null) data = f.data;
        }
        env.addProperty("status", status);
        env.addProperty("success", status == 0);
        env.addProperty("msg", msg);
        env.add("data", data);
        env.addProperty("path", "/hwycclient/" + path);
        env.addProperty("ip", "127.0.0.1");
        env.addProperty("prov", "local");
        env.addProperty("timestamp", System.currentTimeMillis());
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** Keeps one form-encoded GnLog post (json=...). */
    void log(String channel, String form) {
        JsonObject rec = new JsonObject();
        rec.addProperty("channel", channel);
        for (String kv : form.split("&")) {
            if (!kv.startsWith("json=")) continue;
            JsonElement json = JsonParser.parseString(URLDecoder.decode(kv.substring(5), StandardCharsets.UTF_8));
            rec.add("json", json);
            if (json.isJsonObject() && json.getAsJsonObject().has("tag")) rec.addProperty("type", json.getAsJsonObject().get("tag").getAsInt());
            if (json.isJsonObject() && json.getAsJsonObject().has("event")) rec.add("event", json.getAsJsonObject().get("event"));
        }
        logs.add(rec);
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Text parts become string fields; file parts become their size in bytes under their name. */
    static JsonObject multipart(byte[] raw, String ctype) {
        JsonObject o = new JsonObject();
        int bi = ctype.indexOf("boundary=");
        if (bi < 0) return o;
        String boundary = "--" + ctype.substring(bi + 9).replace("\"", "").trim();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String value = part.substring(sep + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            if (head.contains("filename=")) {
                o.addProperty(m.group(1), value.length());
            } else {
                o.addProperty(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return o;
    }

    /** A small solid-colour PNG whose colour comes from the path. */
    static byte[] png(String path) throws IOException {
        int w = path.contains("/comic/") ? 120 : 60, h = path.contains("/comic/") ? 160 : 80;
        int c = path.hashCode();
        int r = 96 + (c & 0x7f), g = 96 + ((c >> 8) & 0x7f), b = 96 + ((c >> 16) & 0x7f);
        ByteArrayOutputStream pix = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            pix.write(0);
            for (int x = 0; x < w; x++) {
                boolean band = y > h / 3 && y < h / 3 + 4;
                pix.write(band ? 255 : r);
                pix.write(band ? 255 : g);
                pix.write(band ? 255 : b);
            }
        }
        Deflater d = new Deflater();
        d.setInput(pix.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, w);
        writeInt(ihdr, h);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
