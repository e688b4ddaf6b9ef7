/*
 * Forwards debug and warning messages unchanged to android.util.Log under the caller's tag.
 */
package com.galnotra.sdk.common.util;

import android.util.Log;

public final class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }
}
