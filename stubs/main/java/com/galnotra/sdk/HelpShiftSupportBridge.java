package com.galnotra.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Helpshift support screens, which are not here: it logs each screen shown with
 * its metadata, shows the rate alert as a dialog, and hands support events to its delegate.
 */
public final class HelpShiftSupportBridge {

    static final String TAG = "Helpshift";

    /** The rate alert's buttons, as its listener hears them. */
    public static final int RATE_ALERT_RATE = 0;
    public static final int RATE_ALERT_FEEDBACK = 1;
    public static final int RATE_ALERT_CLOSE = 2;

    private static Delegate delegate;
    private static String language;

    /** Told of support events. */
    public interface Delegate {
        void didReceiveNotification(int newMessagesCount);
    }

    /** Told which button of the rate alert was chosen. */
    public interface RateAlertListener {
        void onAction(int action);
    }

    public static void setDelegate(Delegate supportDelegate) {
        delegate = supportDelegate;
    }

    /** What the support server does when new messages arrive for the user. */
    public static void receiveMessages(int count) {
        if (delegate != null) {
            delegate.didReceiveNotification(count);
        }
    }

    public static void setSDKLanguage(String sdkLanguage) {
        language = sdkLanguage;
        Log.i(TAG, "language " + language);
    }

    public static void showConversation(Activity activity) {
        show("conversation", activity, null);
    }

    public static void showConversation(Activity activity, Map metadata) {
        show("conversation", activity, metadata);
    }

    public static void showFAQs(Activity activity) {
        show("FAQs", activity, null);
    }

    public static void showFAQs(Activity activity, Map metadata) {
        show("FAQs", activity, metadata);
    }

    public static void showAlertToRateApp(String url, final RateAlertListener listener) {
        DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int action = which == DialogInterface.BUTTON_POSITIVE ? RATE_ALERT_RATE
                        : which == DialogInterface.BUTTON_NEUTRAL ? RATE_ALERT_FEEDBACK : RATE_ALERT_CLOSE;
                Log.i(TAG, "rate alert: button " + action);
                if (listener != null) {
                    listener.onAction(action);
                }
            }
        };
        new AlertDialog.Builder(HelpShiftInstaller.application)
                .setTitle("Rate this app")
                .setMessage(url)
                .setPositiveButton("Rate", onClick)
                .setNeutralButton("Feedback", onClick)
                .setNegativeButton("Close", onClick)
                .show();
        Log.i(TAG, "rate alert shown for " + url);
    }

    private static void show(String screen, Activity activity, Map metadata) {
        Log.i(TAG, screen + " shown on " + activity.getClass().getSimpleName()
                + (metadata == null ? "" : ", metadata " + describe(metadata)));
    }

    private static String describe(Map<?, ?> map) {
        TreeMap<String, String> sorted = new TreeMap<String, String>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            sorted.put(String.valueOf(entry.getKey()), value instanceof Map ? describe((Map<?, ?>) value)
                    : value instanceof Object[] ? Arrays.toString((Object[]) value) : String.valueOf(value));
        }
        return sorted.toString();
    }
}
