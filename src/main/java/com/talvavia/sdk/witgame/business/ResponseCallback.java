package com.talvavia.sdk.witgame.business;

/**
 * Receives a request's parsed result on the main thread; a failed request still delivers a
 * non-null result whose isSuccess() is false.
 */
public interface ResponseCallback<T> {
    /**
     * Runs on the main thread, so it may touch views directly.
     */
    void onResponse(T response);
}
