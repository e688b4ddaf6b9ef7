package com.galnotra.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.TreeMap;

/**
 * Stand-in for the Facebook SDK's app events logger, which is not here: it logs each event and
 * purchase with its parameters.
 */
public final class FacebookEventLogger {

    static final String TAG = "FacebookEvents";

    public static FacebookEventLogger newLogger(Context context) {
        return new FacebookEventLogger();
    }

    public static void activateApp(Application application) {
        Log.i(TAG, "app activated");
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i(TAG, "event " + eventName + " " + toMap(parameters));
    }

    public void logPurchase(BigDecimal amount, Currency currency, Bundle parameters) {
        Log.i(TAG, "purchase " + amount + " " + currency + " " + toMap(parameters));
    }

    private static TreeMap<String, Object> toMap(Bundle bundle) {
        TreeMap<String, Object> map = new TreeMap<String, Object>();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }
}
