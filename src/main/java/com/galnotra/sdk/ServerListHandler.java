package com.galnotra.sdk;

import android.os.Bundle;

/**
 * Hands a request's result or error on to its listener, which moves it to the wrapped callback.
 */
class ServerListHandler implements ResultCallback {

    final ProxyCheckListener owner;

    ServerListHandler(final ProxyCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int statusCode, String response, Bundle args) {
        owner.onResult(statusCode, response, args);
    }

    @Override
    public final void onError(int statusCode, Exception error, Bundle args) {
        owner.onError(statusCode, error, args);
    }
}
