package com.galnotra.sdk;

import android.os.Bundle;

/**
 * Receives the result of an SDK call on the main thread.
 */
public abstract class SDKRemoteCallback {

    protected abstract void onCallback(boolean success, int code, Bundle data);
}
