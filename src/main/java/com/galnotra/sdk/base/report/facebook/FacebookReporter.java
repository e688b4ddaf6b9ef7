/*
 * Routes SDK events to the Facebook App Events logger. onInit initializes the Facebook SDK if
 * needed and creates the logger. onStart initializes the SDK if needed and activates app tracking.
 * Both do nothing while LilithSDK has no application. The report methods depend on the logger from
 * onInit and drop events until it exists.
 */
package com.galnotra.sdk.base.report.facebook;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.galnotra.sdk.LilithSDK;
import com.galnotra.sdk.AbstractReporter;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

public class FacebookReporter extends AbstractReporter {
    private AppEventsLogger eventLogger;

    @Override
    protected final void onInit() {
        Application application = LilithSDK.getInstance().getApplication();
        if (application != null) {
            // The isInitialized check keeps onInit and onStart from initializing the Facebook SDK
            // twice, whichever runs first.
            if(!FacebookSdk.isInitialized()) {
                FacebookSdk.sdkInitialize(application);
            }
            eventLogger = AppEventsLogger.newLogger(application);
        }
    }

    @Override
    protected final void onStart() {
        Application application = LilithSDK.getInstance().getApplication();
        if (application != null) {
            if(!FacebookSdk.isInitialized()) {
                FacebookSdk.sdkInitialize(application);
            }
            AppEventsLogger.activateApp(application);
        }
    }


    @Override
    public void report(String eventName, String eventLabel, Map<String, String> customDimensions) {
        // A null logger means onInit has not run or found no application. The event is then
        // dropped, not queued.
        if(!TextUtils.isEmpty(eventName) && eventLogger != null) {
            Bundle dimensions = new Bundle();
            if(customDimensions != null && !customDimensions.isEmpty()) {
                for(String key : customDimensions.keySet()) {
                    String value = customDimensions.get(key);
                    // Values go into the Bundle as strings, and pairs with an empty key or value
                    // are skipped. For example, {level=5, tag=""} logs only level.
                    if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        dimensions.putString(key, customDimensions.get(key));
                    }
                }
            }
            eventLogger.logEvent(eventName, dimensions);
        }
    }

    @Override
    public void reportWithRevenue(String eventName, String eventLabel, String currencyCode, double amount, Map<String, String> customDimensions) {
        if(!TextUtils.isEmpty(eventName) && eventLogger != null) {
            Bundle extras = new Bundle();
            if(customDimensions != null && !customDimensions.isEmpty()) {
                for(String key : customDimensions.keySet()) {
                    String value = customDimensions.get(key);
                    if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        extras.putString(key, customDimensions.get(key));
                    }
                }
            }
            // BigDecimal.valueOf uses the double's string form, so 9.99 is passed as exactly 9.99
            // rather than its binary expansion. Currency.getInstance throws for a null code or one
            // the JDK does not know, and then nothing is logged.
            eventLogger.logPurchase(BigDecimal.valueOf(amount), Currency.getInstance(currencyCode), extras);
        }
    }
}
