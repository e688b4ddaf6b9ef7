package com.galnotra.sdk;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play billing, which is not here. SKU details come from its own catalogue,
 * play_catalogue.txt beside it (sku|type|price|title|description). Every purchase answers unpaid
 * unless a test's own call to setPaying let it pay.
 */
public final class GooglePlayBilling {

    private static final String TAG = "GooglePlayBilling";

    private static boolean paying;
    private static int orders;
    private static final List<String> unconsumed = new ArrayList<String>();

    /** For tests only. */
    public static void setPaying(boolean pay) {
        paying = pay;
    }

    /** The catalogue's fields of the SKU, or null where it has none. */
    public static String[] getSkuDetails(String sku) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                GooglePlayBilling.class.getResourceAsStream("play_catalogue.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split("\\|");
                if (fields[0].equals(sku)) {
                    return fields;
                }
            }
            return null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns the order id of a paid purchase, or null when unpaid. */
    public static synchronized String purchase(String sku) {
        if (!paying) {
            Log.i(TAG, "purchase of " + sku + ": not paid");
            return null;
        }
        String orderId = "GPA." + (++orders);
        unconsumed.add(orderId);
        Log.i(TAG, "purchase of " + sku + ": paid, order " + orderId);
        return orderId;
    }

    public static synchronized void consume(String orderId) {
        unconsumed.remove(orderId);
        Log.i(TAG, "order " + orderId + " finished");
    }

    public static synchronized List<String> getUnconsumedPurchases() {
        return new ArrayList<String>(unconsumed);
    }
}
