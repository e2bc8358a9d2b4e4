/*
 * Holds the app-wide HTTP setup. There is one OkHttp client builder and one Retrofit builder,
 * which callers configure through chained setters and then turn into clients with getOkHttpClient
 * or getRetrofit. Static state holds the base URL, the spare base URLs with a blacklist of failed
 * ones, the retry settings and the application context. The constructor installs a signing
 * interceptor that adds a timestamp query parameter and a sign header. It also rewrites form and
 * JSON POST bodies as JSON. It reads the common headers that addHeaders installs, so later header
 * changes reach the signature. init must run before the first request, because signing reads the
 * package and version through the stored context.
 */
package com.lib.http;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lib.http.api.RequestApi;
import com.lib.http.listener.RetryListener;
import com.lib.http.model.HttpHeaders;
import com.lib.http.model.HttpParams;
import com.lib.http.model.PostJsonBody;
import com.lib.http.network.HeaderInterceptor;
import com.lib.http.network.HttpDns;
import com.lib.http.utils.HttpLog;
import com.lib.http.utils.Md5Utils;
import com.lib.http.utils.DeviceInfo;
import com.lib.http.utils.Preconditions;
import com.lib.http.utils.SignUtils;

import java.io.IOException;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.EventListener;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The two builders, params and headers belong to each instance. baseUrl, the spare-URL lists,
 * retryListener and applicationContext are static, so an instance made with the public constructor
 * shares only those.
 */
public class HttpGlobal {

    public Retrofit.Builder retrofitBuilder;
    public OkHttpClient.Builder okHttpClientBuilder;
    public HttpParams params;
    public HttpHeaders headers;
    public static volatile String baseUrl;//服务器地址
    public static String spareBaseUrl;//当前使用的备用域名
    public static List<String> spareBaseUrls = new ArrayList<>();
    /**
     * Entries are matched against spareBaseUrls with equals, so they must be the exact same
     * strings. setFailDomain ignores duplicates, and clearFailDomains empties the list.
     */
    public static List<String> failDomains = new ArrayList<>(); // 用于存储有问题的备用域名
    public static RetryListener retryListener; //请求失败后重试监听器
    public int retryCount = 3; //请求失败后重试次数
    public int retryDelay = 500; //请求失败后重试间隔时间
    public static Context applicationContext;//初始化
    public volatile static HttpGlobal instance = null;

    public static RequestApi getApi() {
        return new RequestApi();
    }

    public static void init(Context context){
        // The signing interceptor passes this context to DeviceInfo for every request, so set it
        // before any request is sent.
        applicationContext = context;
    }

    public static Context getApplication(){
        return applicationContext;
    }

    public HttpParams getParams() {
        return params;
    }

    /**
     * Double-checked locking with the volatile field: the outer check skips the lock once the
     * instance exists. The inner check stops two threads that both saw null from each creating
     * one.
     */
    public static HttpGlobal getInstance() {
        if (instance == null) {
            synchronized (HttpGlobal.class) {
                if (instance == null) {
                    instance = new HttpGlobal();
                }
            }
        }
        return instance;
    }

    public static OkHttpClient getOkHttpClient() {
        // Each call builds a new OkHttpClient from the shared builder. A client keeps the settings
        // the builder had at that moment, so later builder changes do not reach it.
        return getInstance().okHttpClientBuilder.build();
    }

    public static OkHttpClient.Builder getOkHttpClientBuilder() {
        return getInstance().okHttpClientBuilder;
    }

    public static Retrofit getRetrofit() {
        // Retrofit.Builder.build throws IllegalStateException when no base URL was given, so
        // setBaseUrl must be called before this.
        return getInstance().retrofitBuilder.build();
    }

    public static Retrofit.Builder getRetrofitBuilder() {
        return getInstance().retrofitBuilder;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static RetryListener getRetryListener() {
        return retryListener;
    }

    public volatile static String pendingRetryId = "";

    // 获取当前可用的 spareBaseUrl
    public static String getSpareBaseUrl() {
        // Trace: with spareBaseUrls [a, b, c] and failDomains [a], the loop skips a, stores b in
        // spareBaseUrl and returns b. With failDomains empty it returns a and leaves spareBaseUrl
        // untouched.
        if (spareBaseUrls == null || spareBaseUrls.size() == 0) {
            return ""; // 如果列表为空或没有可用地址，返回空字符串
        }

        // 如果黑名单为空，直接返回第一个备用域名
        if (failDomains == null || failDomains.size() == 0) {
            return spareBaseUrls.get(0);
        }

        // 遍历备用域名列表，找到第一个未被标记为失败的域名
        for (int i = 0; i < spareBaseUrls.size(); i++) {
            String currentSpareUrl = spareBaseUrls.get(i);
            if (!failDomains.contains(currentSpareUrl)) {
                spareBaseUrl = currentSpareUrl; // 更新当前使用的备用域名
                return currentSpareUrl;
            }
        }

        // 如果所有备用域名都被黑名单拦截，返回当前的 spareBaseUrl，未设置时返回第一个备用域名
        return spareBaseUrl != null ? spareBaseUrl : spareBaseUrls.get(0);
    }

    // 标记一个备用域名失败
    public static void setFailDomain(String failDomain) {
        if (failDomains == null) {
            failDomains = new ArrayList<>(); // 初始化失败域名列表
        }
        if (!failDomains.contains(failDomain)) {
            failDomains.add(failDomain); // 标记失败域名
        }
    }

    /**
     * Does nothing until addHeaders has created the shared headers object. That object is held by
     * each HeaderInterceptor and read by the signing interceptor, so the new value applies to
     * requests made afterwards.
     */
    public void updateHeader(String key, String value) {
        if (headers != null) {
            headers.remove(key);
            headers.put(key, value);
        }
    }

    /**
     * 默认配置：
     * 1.设置默认build等
     * 2.添加自定义sign验证
     * 3.添加httpDns
     */
    public HttpGlobal() {

        okHttpClientBuilder = new OkHttpClient.Builder();
        // Registered before any other interceptor, this one passes the request on unchanged.
        okHttpClientBuilder.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request());
            }
        });


        // Raises the dispatcher's limits on concurrent asynchronous calls to 128 overall and 64
        // per host; OkHttp's defaults are 64 and 5.
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(128);
        dispatcher.setMaxRequestsPerHost(64);

        // use httpDns
        okHttpClientBuilder.connectTimeout(15000, TimeUnit.MILLISECONDS)
                .readTimeout(15000, TimeUnit.MILLISECONDS)
                .writeTimeout(15000, TimeUnit.MILLISECONDS)
                .dispatcher(dispatcher)
                .dns(new HttpDns())
                .addInterceptor(new Interceptor() { // signature
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Taken before the timestamp parameter is added, and used only for the
                        // chapter/save check below.
                        String url = request.url().uri().toString();

                        String timestamp = System.currentTimeMillis() + "";
                        HttpUrl urlSign = request.url().newBuilder()
                                .addQueryParameter("timestamp", timestamp).build();

                        Gson gsonSign = new Gson();
                        Request.Builder requestSignBuild = request.newBuilder();
                        requestSignBuild.url(urlSign);

                        // Filled only for a POST body that is neither JSON, form nor multipart.
                        // For those three body types, and for every non-POST request, the
                        // signature and submit-md5 cover no body text.
                        String submitMd5Params = "";
                        //生成签名
                        if (request.method().equals("POST")) {
                            RequestBody body = request.body();
                            Map<Object, Object> signMap = null;
                            if (body instanceof PostJsonBody) {
                                // Gson parses into a JsonElement, so key order and JSON numbers
                                // are kept as they were, and array bodies are accepted.
                                JsonElement jsonSign = gsonSign.fromJson(((PostJsonBody) body).getJson(), JsonElement.class);
                                // The server receives this compact Gson serialization, sent with
                                // an explicit application/json content type.
                                requestSignBuild.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonSign.toJson(jsonSign)));
                            } else if (body instanceof FormBody) {
                                FormBody formBody = (FormBody) body;
                                // The LinkedHashMap keeps the form field order in the JSON. A
                                // repeated name keeps only its last value, so a=1&a=2 becomes
                                // {"a":"2"}, and every value is sent as a JSON string.
                                signMap = new LinkedHashMap<Object, Object>();
                                if (formBody.size() > 0) {
                                    for (int i = 0; i < formBody.size(); i++) {
                                        signMap.put(formBody.name(i), formBody.value(i));
                                    }
                                }
                                requestSignBuild.post(buildJsonBody((HashMap) signMap));
                            } else if (request.body() instanceof MultipartBody) {
                                // Multipart bodies are sent unchanged and are left out of the
                                // signature.
                                HttpLog.d("MultipartBody");
                            } else {
                                if (body != null) {
                                    submitMd5Params = requestBodyToString(body);
                                }
                            }
                        }
                        HttpHeaders signHeaders = headers;
                        // The parts are joined with no separators. With timestamp 123, no body
                        // text, deviceId d, androidId a, Authorization t, package p and version
                        // 1.0, the result is timestamp=123datp1.0. Without addHeaders the three
                        // header values are skipped.
                        String signString = "timestamp=" + timestamp + submitMd5Params + (signHeaders == null ? "" : Preconditions.nullToEmpty(signHeaders.get("deviceId"))
                                + Preconditions.nullToEmpty(signHeaders.get("androidId")) + Preconditions.nullToEmpty(signHeaders.get("Authorization"))) + DeviceInfo.getPackageName(applicationContext) + DeviceInfo.getVersionName(applicationContext);
                        String sign = SignUtils.sign(signString);
                        requestSignBuild.header("sign", sign);

                        // 判断请求URL是否为 "hwycclient/chapter/save"
                        if (!TextUtils.isEmpty(url) && url.contains("hwycclient/chapter/save")) {
                            // Hashes the same body text that went into the signature, which is
                            // empty for JSON, form and multipart bodies.
                            String submitMd5 = Md5Utils.md5(submitMd5Params);
                            requestSignBuild.header("submit-md5", submitMd5);
                        }
                        Request newRequest = requestSignBuild.build();

                        return chain.proceed(newRequest);
                    }
                }).addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    // Level.BODY logs the headers and full bodies of requests and responses. This
                    // is an application interceptor added after the signer, so it logs the signed
                    // request. It does not show headers added by a HeaderInterceptor that
                    // addHeaders registers later.
                    @Override
                    public void log(String message) {
                        HttpLog.d(message);
                        if (message.contains("data")) {
                            HttpLog.json(message);
                        }
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BODY));

        // Retrofit consults converter factories in the order they were added. Gson's is registered
        // here first, so factories added later through addConverterFactory come after it.
        retrofitBuilder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    public final RequestBody buildJsonBody(HashMap map) {
        Gson gsonSign = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gsonSign.toJson(map));
    }

    public static String requestBodyToString(RequestBody body) throws IOException {
        // The body is written here and again when it is sent, so it must allow repeated writes.
        final Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    public int getRetryCount() {
        // Returns the singleton's value rather than this object's; the two differ only when a
        // second instance exists.
        return getInstance().retryCount;
    }

    public int getRetryDelay() {
        return getInstance().retryDelay;
    }

    public HttpGlobal clearFailDomains() {
        failDomains.clear();
        return this;
    }

    public HttpGlobal setLogEnabled(boolean isLog) {
        HttpLog.setAllow(isLog);
        return this;
    }


    public HttpGlobal setEventListenerFactory(EventListener.Factory factory) {
        okHttpClientBuilder.eventListenerFactory(factory);
        return this;
    }

    /**
     * 添加拦截器
     *
     * @param interceptor interceptor
     */
    public HttpGlobal addInterceptor(Interceptor interceptor) {
        // Application interceptors run in the order added, so this one runs after the signer and
        // the logger and receives the signed request.
        okHttpClientBuilder.addInterceptor(interceptor);
        return this;
    }

    /**
     * addConverterFactory
     *
     * @param factory factory
     */
    public HttpGlobal addConverterFactory(Converter.Factory factory) {
        retrofitBuilder.addConverterFactory(Preconditions.checkNotNull(factory, "factory == null"));
        return this;
    }

    /**
     * addCallAdapterFactory
     *
     * @param factory factory
     */
    public HttpGlobal addCallAdapterFactory(CallAdapter.Factory factory) {
        retrofitBuilder.addCallAdapterFactory(Preconditions.checkNotNull(factory, "factory == null"));
        return this;
    }

    /**
     * 设置公共请求头
     *
     * @param headers headers
     */
    public HttpGlobal addHeaders(HttpHeaders headers) {
        if (this.headers == null) {
            this.headers = new HttpHeaders();
        }
        this.headers.put(headers);
        // Each call registers another HeaderInterceptor over the same headers object, so repeated
        // calls apply identical values more than once. Clients built before the call do not get
        // the interceptor.
        okHttpClientBuilder.addInterceptor(new HeaderInterceptor(this.headers));
        return this;
    }

    /**
     * 关闭代理
     */
    public HttpGlobal setNoProxy(boolean noProxy) {
        // true disables proxies and false leaves the builder's proxy setting as it was.
        if (noProxy && okHttpClientBuilder != null) {
            okHttpClientBuilder.proxy(Proxy.NO_PROXY);
        }
        return this;
    }

    public HttpGlobal setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        retrofitBuilder.baseUrl(baseUrl);
        return this;
    }

    public HttpGlobal setBaseUrlOverride(String baseUrl) {
        this.baseUrl = baseUrl;
        retrofitBuilder.baseUrl(baseUrl);
        return this;
    }

    public HttpGlobal setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public HttpGlobal setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
        return this;
    }

    public HttpGlobal setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
        return this;
    }

    public HttpGlobal setSpareBaseUrls(List<String> urls) {
        // Keeps the caller's list object itself, so later changes to that list show up in
        // getSpareBaseUrl. A null list makes getSpareBaseUrl return an empty string.
        this.spareBaseUrls = urls;
        return this;
    }
}
