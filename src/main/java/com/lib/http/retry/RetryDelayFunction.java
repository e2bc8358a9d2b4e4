/*
 * Decides, for each numbered error, whether retryWhen resubscribes: a timer means retry after that
 * delay, and an error ends the stream with the original error. A retrofit HttpException is logged
 * and, when a listener is set, reported, then passed on, so it is never retried. Other errors are
 * logged and reported only when a listener is set, and they are retried while attempts remain.
 */
package com.lib.http.retry;

import com.lib.http.utils.HttpLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public final class RetryDelayFunction
        implements Function<RetryFunction.RetryAttempt, ObservableSource<?>> {

    public final RetryFunction retryFunction;

    public RetryDelayFunction(RetryFunction retryFunction) {
        this.retryFunction = retryFunction;
    }

    @Override
    public ObservableSource<?> apply(@NonNull RetryFunction.RetryAttempt attempt) throws Exception {
        // HttpException 不再重试，直接抛出
        if (attempt.error instanceof HttpException) {
            String message = attempt.error.getClass() + ": " + attempt.error.getMessage();
            HttpLog.e("HTTPLIB---Retry Exception："+message);
            if (retryFunction.listener != null) {
                retryFunction.listener.onRetry(attempt.attempt, message);
            }
        } else {
            if (retryFunction.listener != null) {
                String message = attempt.error.getClass() + ": " + attempt.error.getMessage();
                HttpLog.e("HTTPLIB---Retry Exception："+message);
                retryFunction.listener.onRetry(attempt.attempt, message);
            }

            // With maxRetries 3, initialDelay 500 and delayIncrement 500, attempts 1, 2 and 3 wait
            // 500, 1000 and 1500 ms, and attempt 4 ends with the error.
            if (attempt.attempt < retryFunction.maxRetries + 1) {
                return Observable.timer(retryFunction.initialDelay + ((attempt.attempt - 1) * retryFunction.delayIncrement),
                        TimeUnit.MILLISECONDS);
            }
        }
        return Observable.error(attempt.error);
    }
}
