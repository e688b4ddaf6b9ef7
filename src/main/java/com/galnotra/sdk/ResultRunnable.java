/*
 * Carries one result's status code, response text and extras from ProxyCheckListener.onResult onto
 * the SDK executor, then hands them to the listener's wrapped callback.
 */
package com.galnotra.sdk;

import android.os.Bundle;

final class ResultRunnable implements Runnable {
    final ProxyCheckListener owner;
    final int code;
    final String message;
    final Bundle extras;

    ResultRunnable(final ProxyCheckListener owner, final int code, final String message, final Bundle extras) {
        this.owner = owner;
        this.code = code;
        this.message = message;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // A null callback means the result is dropped without any error.
        if (owner.callback != null) {
            owner.callback.onResult(code, message, extras);
        }
    }
}
