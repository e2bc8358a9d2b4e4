package com.lib.http.listener;

/**
 * Hears each step of a request's retries: the step code, its message or time, the request id,
 * the path and the host the step concerns.
 */
public interface RetryListener {
    void onRetry(String action, String message, String requestId, String path, String domain);
}
