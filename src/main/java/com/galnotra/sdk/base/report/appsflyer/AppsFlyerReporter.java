/*
 * Connects the AppsFlyer library to the SDK's reporter lifecycle. onInit and onStart both read the
 * configured token from the application and pass it, then the application, to the library. onStart
 * also registers activity lifecycle callbacks, which onStop removes. Plain events go out under
 * their own name with a filtered copy of the dimensions. Revenue events always go out as
 * "af_purchase" with currency and revenue fields added. Each lifecycle step is skipped while
 * LilithSDK has no application.
 */
package com.galnotra.sdk.base.report.appsflyer;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.galnotra.sdk.LilithSDK;
import com.galnotra.sdk.SdkCore;
import com.galnotra.sdk.AbstractReporter;
import com.galnotra.sdk.ReporterLifecycleCallbacks;
import com.galnotra.sdk.common.util.AppUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class AppsFlyerReporter extends AbstractReporter {

    /**
     * Typed as Object and cast only inside the API level 14 checks. Stays null until onStart runs
     * on such a device.
     */
    private Object lifecycleCallbacks;

    @Override
    protected final void onInit() {
        Application application = LilithSDK.getInstance().getApplication();
        if (application != null) {
            String token = AppUtils.getConfigValue(application,
                    "lilith_sdk_apps_flyer_token", String.class, null);
            AppsFlyerLib.b(token);
            AppsFlyerLib.a(application);
        }
    }

    @Override
    protected final void onStart() {
        Application application = LilithSDK.getInstance().getApplication();
        if (application != null) {
            String token = AppUtils.getConfigValue(application,
                    "lilith_sdk_apps_flyer_token", String.class, null);
            AppsFlyerLib.b(token);
            AppsFlyerLib.a(application);
            // Activity lifecycle callbacks are registered only on API level 14 or higher. Below
            // that, onStart only passes the token and application.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                lifecycleCallbacks = new ReporterLifecycleCallbacks(this);
                application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) lifecycleCallbacks);
            }
        }
    }

    @Override
    protected final void onStop() {
        Application application = LilithSDK.getInstance().getApplication();
        if (application != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // The instanceof test is also false for null, so a stop without an earlier
                // registering start unregisters nothing.
                if (lifecycleCallbacks instanceof Application.ActivityLifecycleCallbacks) {
                    application.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) lifecycleCallbacks);
                }
            }
        }
    }

    @Override
    public void report(String eventName, String eventLabel, Map<String, String> customDimensions) {
        // Events with a null or empty name are dropped entirely.
        if (!TextUtils.isEmpty(eventName)) {
            Map<String, Object> dimensions = new LinkedHashMap<>();
            if (customDimensions != null && !customDimensions.isEmpty()) {
                for (String key : customDimensions.keySet()) {
                    String value = customDimensions.get(key);
                    // Copies only pairs whose key and value are both non-empty, keeping the source
                    // map's iteration order. For example, {level=5, tag=""} becomes {level=5}.
                    if(!TextUtils.isEmpty(key)&&!TextUtils.isEmpty(value)){
                        dimensions.put(key, customDimensions.get(key));
                    }
                }
            }
            AppsFlyerLib.a(SdkCore.getInstance().getContext(), eventName, dimensions);
        }
    }

    @Override
    public void reportWithRevenue(String eventName, String eventLabel, String currencyCode, double amount, Map<String, String> customDimensions) {
        Map<String, Object> eventValue = new LinkedHashMap<>();
        // Filters dimensions the same way as report, but sends even when the map is null or empty.
        if(customDimensions != null && !customDimensions.isEmpty()) {
            for(String key : customDimensions.keySet()) {
                String value = customDimensions.get(key);
                if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    eventValue.put(key, customDimensions.get(key));
                }
            }
        }
        // These two fields are written after the dimensions, so they overwrite any custom entry
        // with the same name. For example, a dimension af_revenue="1" with an amount of 9.99 is
        // sent as the number 9.99.
        eventValue.put("af_currency", currencyCode);
        eventValue.put("af_revenue", amount);
        AppsFlyerLib.a(SdkCore.getInstance().getContext(),"af_purchase", eventValue);
    }
}
