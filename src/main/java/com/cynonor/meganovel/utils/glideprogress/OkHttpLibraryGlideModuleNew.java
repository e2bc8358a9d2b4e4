/*
 * Sets up Glide for the whole app. The disk cache goes in the external cache directory, capped at
 * maxCacheBytes. Every GlideUrl-to-InputStream load then goes through an OkHttp client that
 * carries a ProgressInterceptor, so image downloads pass through that interceptor.
 */
package com.cynonor.meganovel.utils.glideprogress;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class OkHttpLibraryGlideModuleNew extends AppGlideModule {
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes (100 MiB), which fits in an int.
     */
    private final int maxCacheBytes = 100 * 1024 * 1024;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, maxCacheBytes));
        Log.d("glide_progress", "注解成功了");
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // 1. 添加专用的进度拦截器
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The interceptor must be added before build(). The built client is then handed to Glide
        // through registry.replace, so the interceptor replaces Glide's default URL loader for
        // these requests.
        builder.addInterceptor(new ProgressInterceptor());

        // 2. 打包成客户端
        OkHttpClient okHttpClient = builder.build();
        Log.d("glide_progress", "添加拦截器成功 === ");
        // 3. 注册到Glide
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
