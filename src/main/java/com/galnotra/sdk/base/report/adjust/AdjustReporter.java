/*
 * Forwards SDK reports to Adjust. init starts Adjust in the production environment at error log
 * level, using an app token from config, and caches the Android id and MAC address. Each report
 * builds an event whose token is activeFlag and adds eventName as "new_event_name". It then adds
 * the non-empty caller params, any revenue and the cached device ids, and tracks the event. Resume
 * and pause are forwarded to Adjust.
 */
package com.galnotra.sdk.base.report.adjust;

import android.app.Application;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.galnotra.sdk.LilithSDK;
import com.galnotra.sdk.AbstractReporter;
import com.galnotra.sdk.common.util.AppUtils;
import com.galnotra.sdk.common.util.DeviceUtils;

import java.util.Map;
import java.util.Set;

/**
 * Adjust数据统计上报器
 *
 */
public class AdjustReporter extends AbstractReporter {

    /**
     * Both stay null until init runs with a non-null application, and are then attached to every
     * event.
     */
    private String macAddress;
    private String androidId;

    @Override
    protected final void init() {
        Application app = LilithSDK.getInstance().getApplication();
        if(app != null) {
            // The token falls back to null when absent from config and is passed on unchecked.
            String appToken = AppUtils.getConfigValue(app, "lilith_sdk_adjust_app_token", String.class, null);
            AdjustConfig config = new AdjustConfig(app, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION);
            config.setLogLevel(LogLevel.ERROR);
            Adjust.onCreate(config);
            androidId = DeviceUtils.getAndroidId(app);
            macAddress = DeviceUtils.getMacAddress(app);
        }
    }

    private void addDeviceParams(AdjustEvent adjustEvent) {
        if(adjustEvent != null) {
            adjustEvent.addCallbackParameter("android_id", androidId);
            adjustEvent.addCallbackParameter("mac_address", macAddress);
        }
    }

    @Override
    public void reportWithRevenue(String eventName, String activeFlag, String currency, double revenue, Map<String, String> params) {
        // An event missing either name or token is dropped without any call to Adjust.
        if(!TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(activeFlag)) {
            AdjustEvent adjustEvent = new AdjustEvent(activeFlag);
            adjustEvent.addCallbackParameter("new_event_name", eventName);
            if(params != null && !params.isEmpty()) {
                Set<String> keySet = params.keySet();
                for(String key : keySet) {
                    // Pairs with an empty key or value are skipped; for example, {"level": ""}
                    // adds nothing.
                    String value = params.get(key);
                    if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        adjustEvent.addCallbackParameter(key, value);
                    }
                }
            }
            // The currency string is passed through as given.
            adjustEvent.setRevenue(revenue, currency);
            // Device ids are added after the caller's params.
            addDeviceParams(adjustEvent);

            Adjust.trackEvent(adjustEvent);
        }
    }

    @Override
    public void report(String eventName, String activeFlag, Map<String, String> params) {
        if(!TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(activeFlag)) {
            AdjustEvent adjustEvent = new AdjustEvent(activeFlag);
            adjustEvent.addCallbackParameter("new_event_name", eventName);
            if(params != null && !params.isEmpty()) {
                Set<String> keySet = params.keySet();
                for(String key : keySet) {
                    String value = params.get(key);
                    if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        adjustEvent.addCallbackParameter(key, value);
                    }
                }
            }
            addDeviceParams(adjustEvent);
            Adjust.trackEvent(adjustEvent);
        }
    }

    @Override
    protected final void release() {

    }

    @Override
    public void reportResume() {
        // Forwards the host's resume to Adjust for session tracking.
        Adjust.onResume();
    }

    @Override
    public void reportPause() {
        // Forwards the host's pause to Adjust.
        Adjust.onPause();
    }
}
