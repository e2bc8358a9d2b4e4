/*
 * Zip function for RetryFunction: pairs each upstream error with its attempt number from the range
 * and wraps both in a RetryAttempt, which, as an inner class, needs the retryFunction instance.
 */
package com.lib.http.retry;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

public final class AttemptZipper implements
        BiFunction<Throwable, Integer, RetryFunction.RetryAttempt> {
    public final RetryFunction retryFunction;

    public AttemptZipper(RetryFunction retryFunction) {
        this.retryFunction = retryFunction;
    }

    @Override
    public RetryFunction.RetryAttempt apply(@NonNull Throwable error,
                                            @NonNull Integer attempt) throws Exception {
        return retryFunction.new RetryAttempt(error, attempt);
    }
}
