package com.galnotra.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Facebook SDK's start-up, which is not here: it remembers that it ran.
 */
public final class FacebookInitializer {

    private static boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context) {
        initialized = true;
        Log.i(FacebookEventLogger.TAG, "initialized for " + context.getPackageName());
    }
}
