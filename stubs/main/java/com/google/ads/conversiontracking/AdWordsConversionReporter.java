package com.google.ads.conversiontracking;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google's AdWords conversion tracking, which is not here: it logs each conversion.
 */
public final class AdWordsConversionReporter {

    private static final String TAG = "AdWordsConversion";

    /**
     * Only logs here; Google's library sends the conversion to its tracking servers instead.
     */
    public static void reportWithConversionId(Context context, String conversionId, String label, String value, boolean isRepeatable) {
        Log.i(TAG, "conversion " + conversionId + " label " + label + " value " + value + " repeatable " + isRepeatable);
    }

    public static void reportWithConversionId(Context context, String conversionId, String label, String value, String currencyCode, boolean isRepeatable) {
        Log.i(TAG, "conversion " + conversionId + " label " + label + " value " + value + " " + currencyCode + " repeatable " + isRepeatable);
    }
}
