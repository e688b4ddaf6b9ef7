/*
 * A test ResultCallback that records the status, the response or error, the Bundle and the calling
 * thread. It then opens a one-shot latch, so await() blocks until the first outcome arrives. Only
 * onResult sets success, so an error leaves it false.
 */
package com.galnotra.sdk;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A ResultCallback that keeps what reached it, and the thread it reached it on.
 */
final class Outcome implements ResultCallback {

    /**
     * Count of one: the first outcome releases await, and later ones overwrite the fields without
     * effect on the latch. The latch also makes fields written before countDown visible to the
     * waiting thread.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    boolean success;
    int code;
    String response;
    Exception error;
    Bundle data;
    Thread thread;

    @Override
    public void onResult(int statusCode, String response, Bundle args) {
        success = true;
        this.response = response;
        finish(statusCode, args);
    }

    @Override
    public void onError(int statusCode, Exception error, Bundle args) {
        this.error = error;
        finish(statusCode, args);
    }

    private void finish(int statusCode, Bundle args) {
        code = statusCode;
        data = args;
        thread = Thread.currentThread();
        done.countDown();
    }

    Outcome await() throws InterruptedException {
        // Fails the test after 15 seconds instead of hanging.
        if (!done.await(15, TimeUnit.SECONDS)) {
            throw new AssertionError("no outcome");
        }
        return this;
    }
}
