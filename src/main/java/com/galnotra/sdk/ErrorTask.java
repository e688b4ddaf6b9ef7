package com.galnotra.sdk;

import android.os.Bundle;

final class ErrorTask implements Runnable {
    final ProxyCheckListener owner;
    final int code;
    final Exception error;
    final Bundle extras;

    ErrorTask(final ProxyCheckListener owner, final int code, final Exception error, final Bundle extras) {
        this.owner = owner;
        this.code = code;
        this.error = error;
        this.extras = extras;
    }

    /**
     * Checks the owner's callback when run, so a null callback drops the error.
     */
    @Override
    public final void run() {
        if (owner.callback != null) {
            owner.callback.onError(code, error, extras);
        }
    }
}
