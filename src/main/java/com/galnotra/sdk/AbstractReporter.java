package com.galnotra.sdk;

import java.util.Map;

/**
 * An event reporter. LilithSDK calls init then onStart at its init, the reports in between, and
 * onStop then release at its unInit.
 */
public abstract class AbstractReporter {

    protected void init() {
        onInit();
    }

    protected void onInit() {
    }

    protected void onStart() {
    }

    protected void onStop() {
    }

    protected void release() {
    }

    protected void reportResume() {
    }

    protected void reportPause() {
    }

    public abstract void report(String eventName, String eventToken, Map<String, String> params);

    public abstract void reportWithRevenue(String eventName, String eventToken, String currency, double revenue, Map<String, String> params);
}
