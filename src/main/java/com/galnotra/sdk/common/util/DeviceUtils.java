/*
 * Gathers device identifiers and system facts from Android's secure settings, the Wi-Fi service,
 * the default time zone and Build fields. The methods share no state and can be called in any
 * order. The lookups that may be unavailable return null, or an empty string for the advertising
 * id, instead of throwing.
 */
package com.galnotra.sdk.common.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import java.util.TimeZone;

public final class DeviceUtils {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getTimezoneName() {
        // Gives the zone ID, such as Europe/Berlin, not a display name or an offset.
        return TimeZone.getDefault().getID();
    }

    public static String getMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Either the service or its connection info may be missing; both cases end in null.
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null ? null : info.getMacAddress();
    }

    /**
     * Asks Google Play services for the advertising id; empty where they are absent. It blocks, so
     * it must not run on the main thread.
     */
    public static String getGoogleAdId(Context context) {
        try {
            // Reached by reflection, so there is no compile-time dependency on Play services; a
            // missing class lands in the catch below.
            Class<?> client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            // getAdvertisingIdInfo is static, hence the null receiver.
            Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            return (String) info.getClass().getMethod("getId").invoke(info);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
