/*
 * Posts Runnables onto RxJava's IO scheduler or the Android main thread, with or without a delay,
 * and returns a Disposable that cancels pending work. The helpers are static; the lazily created
 * singleton only carries a shared map of Disposables.
 */
package com.cynonor.meganovel.net;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class GnSchedulers {

    public volatile static GnSchedulers instance;

    /**
     * Double-checked locking over the volatile field, so concurrent first calls still create a
     * single instance.
     */
    public static GnSchedulers getInstance() {
        if (instance == null) {
            synchronized (GnSchedulers.class) {
                if (instance == null) {
                    instance = new GnSchedulers();
                }
            }
        }

        return instance;
    }

    /**
     * The delay is in milliseconds; disposing the result before it fires cancels the run.
     */
    public static Disposable childDelay(Runnable runnable, long delayMillis) {
        return Schedulers.io().scheduleDirect(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static Disposable mainDelay(Runnable runnable, long delayMillis) {
        return AndroidSchedulers.mainThread().scheduleDirect(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Nested concurrent map from a string key to per-key maps of Disposable.
     */
    public ConcurrentHashMap<String, ConcurrentHashMap<String, Disposable>> disposables = new ConcurrentHashMap<>();

    public static Disposable child(Runnable runnable) {
        return Schedulers.io().scheduleDirect(runnable);
    }

    public static Disposable main(Runnable runnable) {
        return AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }

    // 保证在子线程执行
    public static Disposable execute(Runnable runnable) {
        return child(runnable);
    }
}
