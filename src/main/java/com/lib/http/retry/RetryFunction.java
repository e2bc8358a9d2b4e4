/*
 * Handler for retryWhen: it numbers each upstream error by zipping it with 1 to maxRetries + 1
 * through AttemptZipper, then lets RetryDelayFunction turn each numbered error into a delay or a
 * final error.
 */
package com.lib.http.retry;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public final class RetryFunction implements Function<Observable<? extends Throwable>,
        Observable<?>> {

    public interface AttemptListener{
        void onRetry(int attempt, String message);
    }

    public int maxRetries = 0;
    public long initialDelay = 500;
    /**
     * No constructor sets delayIncrement, so it stays 500 ms unless assigned directly.
     */
    public long delayIncrement = 500;
    public AttemptListener listener;

    public RetryFunction() {}

    public RetryFunction(int maxRetries, long delayMillis, AttemptListener listener) {
        this.listener = listener;
        this.maxRetries = maxRetries;
        this.initialDelay = delayMillis;
    }

    @Override
    public Observable<?> apply(@NonNull Observable<? extends Throwable> observable) throws Exception {
        return observable
            .zipWith(
                Observable.range(1, maxRetries + 1), new AttemptZipper(this))
            .flatMap(new RetryDelayFunction(this));
    }

    /**
     * Inner rather than static, so each instance needs an outer RetryFunction.
     */
    public final class RetryAttempt {
        public int attempt;
        public Throwable error;

        public RetryAttempt(Throwable error, int attempt) {
            this.attempt = attempt;
            this.error = error;
        }
    }

}
