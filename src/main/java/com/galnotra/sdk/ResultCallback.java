package com.galnotra.sdk;

import android.os.Bundle;

/**
 * Receives the outcome of a request: a result (with the status and the response text) or an error.
 */
public interface ResultCallback {

    void onResult(int statusCode, String response, Bundle args);

    void onError(int statusCode, Exception error, Bundle args);
}
