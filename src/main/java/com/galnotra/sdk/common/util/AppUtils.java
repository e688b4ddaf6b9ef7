/*
 * Reads the SDK's settings from the application's manifest meta-data, and the package's version
 * details, through PackageManager. No lookup throws. A missing package, an absent meta-data bundle
 * or a value of the wrong type yields the caller's default. Version reads give 0 or null instead.
 * The String overload and getChannelID both route through the generic getConfigValue.
 */
package com.galnotra.sdk.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's version and the SDK's settings, which are the application's meta-data
 * in the manifest.
 */
public final class AppUtils {

    public static String getConfigValue(Context context, String key, String defaultValue) {
        return getConfigValue(context, key, String.class, defaultValue);
    }

    /**
     * Returns the default when the key is absent or its value is not of the given class.
     */
    public static <T> T getConfigValue(Context context, String key, Class<T> clazz, T defaultValue) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // The bundle is null when the manifest declares no meta-data at all, so it is checked
            // before the key is read.
            Object value = metaData == null ? null : metaData.get(key);
            // isInstance is false for null, so an absent key also returns the default, and an
            // Integer asked for as String returns the default instead of throwing a
            // ClassCastException.
            return clazz.isInstance(value) ? clazz.cast(value) : defaultValue;
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 stands for an unknown version when the package cannot be found.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? null : info.versionName;
    }

    public static String getChannelID(Context context) {
        return getConfigValue(context, "lilith_sdk_channel_id", null);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
