package com.cynonor.meganovel.helper;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Counts down a follow-up task's remaining time once a second on a background thread. One
 * countdown runs at a time; starting another stops the previous one.
 */
public class FollowUpTimerHelper {

    public interface OnTimerListener {
        /** Milliseconds left; 0 or less when time is up. */
        void timer(Long millisLeft);
    }

    private static Disposable disposable;
    private static String currentTag;

    public static synchronized void startCountdown(long millisLeft, OnTimerListener listener, String tag) {
        clean();
        currentTag = tag;
        final long end = System.currentTimeMillis() + millisLeft;
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                .map(tick -> end - System.currentTimeMillis())
                .takeUntil(left -> left <= 0)
                .subscribe(left -> {
                    if (listener != null) listener.timer(Math.max(0L, left));
                }, Throwable::printStackTrace);
    }

    public static synchronized void clean() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        disposable = null;
        currentTag = null;
    }
}
