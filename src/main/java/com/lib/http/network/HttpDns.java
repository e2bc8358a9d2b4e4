/*
 * Resolves host names for OkHttp, trying each step in order: the platform resolver, InetAddress,
 * dnsjava A-record queries to two public DNS servers, and finally Google's DNS-over-HTTPS JSON
 * endpoint. UnknownHostException is thrown only when every step has thrown. Only the public-server
 * and HTTPS steps store their results, in a static map shared by all instances. Each entry expires
 * after the smallest record TTL, capped at five minutes, and lookup checks that map before
 * anything else.
 */
package com.lib.http.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xbill.DNS.ARecord;
import org.xbill.DNS.Address;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Record;
import org.xbill.DNS.SimpleResolver;
import org.xbill.DNS.Type;

/**
 * DNS 解析：依次尝试系统DNS、公共DNS服务器和httpDns，并缓存结果
 */
public final class HttpDns implements Dns {

    /**
     * Entries are never removed. An expired entry stays in the map until a later lookup of the
     * same host overwrites it.
     */
    public static final ConcurrentHashMap<String, DnsCacheEntry> cache = new ConcurrentHashMap<>();
    public static final long cacheTtl = TimeUnit.MINUTES.toMillis(5); // 缓存5分钟

    public volatile OkHttpClient client;

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {

        DnsCacheEntry entry = cache.get(hostname);
        // A hit requires the current time to be at or before expiresAt. The cached list object
        // itself is returned.
        if (entry != null && System.currentTimeMillis() <= entry.expiresAt) {
            return entry.addresses;
        }

        List<InetAddress> addresses = new ArrayList<>();

        try {
            // Results from this step and the InetAddress step are not put in the cache.
            addresses = Dns.SYSTEM.lookup(hostname);
        } catch (UnknownHostException e) {
            // System DNS failed
            // Try using java's built-in DNS
            try {
                // Reached only after the platform lookup threw, so addresses is still the empty
                // list created above and ends up holding just this one address.
                InetAddress address = InetAddress.getByName(hostname);
                addresses.add(address);
            } catch (UnknownHostException e1) {
                // Java's DNS failed
                // Try using Google's public DNS server
                try {

                    // lookupDnsServer turns every failure into UnknownHostException, which is an
                    // IOException, so control passes to the next server.
                    addresses = lookupDnsServer(hostname, "8.8.8.8");

                } catch (IOException e2) {
                    // Google's DNS failed
                    // Try using Cloudflare's public DNS server
                    try {
                        addresses = lookupDnsServer(hostname, "1.1.1.1");
                    } catch (IOException e3) {   // Cloudflare's DNS failed
                        // Try using HttpDNS server
                        try {
                            addresses = lookupHttpDns(hostname);
                        } catch (IOException e4) {
                            // Unable to resolve host
                            throw new UnknownHostException("Unable to resolve host: " + hostname);
                        }
                    }
                }
            }
        }

        return addresses;
    }

    /**
     * Queries the given server directly for A records only, so only IPv4 addresses can come back.
     */
    private List<InetAddress> lookupDnsServer(String hostname, String dnsServer) throws IOException {
        List<InetAddress> addresses = new ArrayList<>();
        try {
            SimpleResolver resolver = new SimpleResolver(dnsServer);
            Lookup lookup = new Lookup(hostname, Type.A);
            lookup.setResolver(resolver);
            lookup.run();
            if (lookup.getResult() == Lookup.SUCCESSFUL) {
                // Expiry example: cacheTtl is 300 seconds. Answers with TTLs 120 and 60 give
                // minTtl 60, so the entry expires one minute after caching; a lone TTL of 600 is
                // capped at 300.
                long minTtl = TimeUnit.MILLISECONDS.toSeconds(cacheTtl);
                for (Record record : lookup.getAnswers()) {
                    if (record instanceof ARecord) {
                        ARecord aRecord = (ARecord) record;
                        addresses.add(aRecord.getAddress());
                        long ttl = aRecord.getTTL();
                        minTtl = Math.min(minTtl, ttl);
                    }
                }
                long expiresAt = System.currentTimeMillis() + minTtl * 1000;
                cacheAddresses(hostname, addresses, expiresAt);
            } else {
                throw new UnknownHostException("DNS lookup failed for " + hostname);
            }
        } catch (Exception e) {
            // Also catches the UnknownHostException thrown just above, along with any dnsjava
            // exception, and rethrows them as one UnknownHostException.
            throw new UnknownHostException("DNS lookup failed for " + hostname);
        }
        return addresses;
    }

    public final List<InetAddress> lookupHttpDns(String hostname) throws IOException {
        List<InetAddress> addresses = new ArrayList<>();
        try {
            Request request = new Request.Builder()
                    .url("https://dns.google/resolve?name=" + hostname)
                    .get()
                    .build();

            // Executes synchronously through Firebase Performance's OkHttp wrapper, on getClient's
            // separate client. That client uses OkHttp's default system DNS, so resolving
            // dns.google does not pass back through this class. The response is closed by
            // try-with-resources.
            try (Response response = FirebasePerfOkHttpClient.execute(getClient().newCall(request))) {
                if (response.isSuccessful() && response.body() != null) {
                    String responseBody = response.body().string();
                    List<String> answers = new ArrayList<>();
                    long ttl = parseAnswerTtl(responseBody, answers);
                    // Host names of alias records are skipped; only IPv4 addresses are kept.
                    for (String answer : answers) {
                        if (!Address.isDottedQuad(answer)) {
                            continue;
                        }
                        InetAddress address = InetAddress.getByName(answer);
                        addresses.add(address);
                    }
                    // A response with no IPv4 answers counts as a failure rather than being
                    // cached.
                    if (addresses.isEmpty()) {
                        throw new UnknownHostException("HttpDNS lookup failed for " + hostname);
                    }
                    long expiresAt = System.currentTimeMillis() + ttl * 1000;
                    cacheAddresses(hostname, addresses, expiresAt);
                }
            }
        } catch (Exception e) {
            // Every failure inside, including the JSON errors that parseAnswerTtl rethrows, ends
            // here as a single UnknownHostException.
            throw new UnknownHostException("HttpDNS lookup failed for " + hostname);
        }

        return addresses;
    }

    /**
     * Created lazily on first use, under a lock on this instance, with ten-second timeouts; the
     * volatile field makes the unlocked check see a fully built client.
     */
    public final OkHttpClient getClient() {
        if (client == null) {
            synchronized (this) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .readTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    /**
     * Collects each answer's "data" and returns the smallest TTL in seconds, starting from cacheTtl.
     * With no Answer array the list stays empty. Malformed JSON becomes a RuntimeException, which
     * lookupHttpDns turns into UnknownHostException.
     */
    private static long parseAnswerTtl(String responseBody, List<String> answers) {
        // For example, answers with TTL 30 and 45 return 30, and with no TTL fields the result
        // stays 300.
        long ttl = TimeUnit.MILLISECONDS.toSeconds(cacheTtl);
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.has("Answer")) {
                JSONArray jsonArray = jsonObject.getJSONArray("Answer");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject answer = jsonArray.getJSONObject(i);
                    if (answer.has("data")) {
                        answers.add(answer.getString("data"));
                    }
                    if (answer.has("TTL")) {
                        long ttlAnswer = answer.getLong("TTL");
                        ttl = Math.min(ttl, ttlAnswer);
                    }
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return ttl;
    }

    private static void cacheAddresses(String hostname, List<InetAddress> addresses, long expiresAt) {
        // put replaces any earlier entry for the host, whether or not it has expired.
        DnsCacheEntry entry = new DnsCacheEntry(addresses, expiresAt);
        cache.put(hostname, entry);
    }

    public static final class DnsCacheEntry {

        public final List<InetAddress> addresses;
        /**
         * Absolute time in epoch milliseconds, compared with System.currentTimeMillis in lookup.
         */
        public final long expiresAt;

        public DnsCacheEntry(List<InetAddress> addresses, long expiresAt) {
            this.addresses = addresses;
            this.expiresAt = expiresAt;
        }
    }
}
