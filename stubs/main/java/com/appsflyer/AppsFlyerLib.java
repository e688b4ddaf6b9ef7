package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the AppsFlyer tracking library, which is not here: it keeps the dev key and logs
 * each launch and event it is handed.
 */
public final class AppsFlyerLib {

    private static final String TAG = "AppsFlyer";
    private static String devKey;

    /** Sets the dev key. */
    public static void b(String key) {
        devKey = key;
    }

    /** Tracks a launch of the app. */
    public static void a(Context context) {
        Log.i(TAG, "launch tracked, key " + devKey + ", " + context.getClass().getSimpleName());
    }

    /** Tracks an in-app event with its values. */
    public static void a(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i(TAG, "event " + eventName + " " + eventValues + ", key " + devKey);
    }
}
