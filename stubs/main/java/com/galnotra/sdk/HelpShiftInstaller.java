package com.galnotra.sdk;

import android.app.Application;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Helpshift support library's installer, which is not here: it keeps the provider
 * and the configuration it is handed.
 */
public final class HelpShiftInstaller {

    static HelpShiftApiProvider provider;
    static Application application;
    static String apiKey;
    static String domain;
    static String appId;
    static Map<String, Object> config;

    public static void init(HelpShiftApiProvider apiProvider) {
        provider = apiProvider;
    }

    public static void install(Application app, String key, String domainName, String id, Map<String, Object> options) {
        if (provider == null) {
            throw new IllegalStateException("install before init");
        }
        application = app;
        apiKey = key;
        domain = domainName;
        appId = id;
        config = options;
        Log.i(HelpShiftSupportBridge.TAG, "installed: domain " + domain + ", app id " + appId + ", config " + config);
    }
}
