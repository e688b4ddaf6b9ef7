package com.galnotra.sdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.Locale;

/**
 * Customer support: conversations, FAQs and the rate alert.
 */
public interface CustomerServiceInterface {

    void setCustomerServiceListener(CustomerServiceListener listener);

    void setLocale(Locale locale);

    void showConversation(Activity activity, Bundle metadata);

    void showFAQs(Activity activity, Bundle metadata);

    void showRate(Activity activity, String appId, RateActionListener listener);

    /**
     * Told of support events.
     */
    interface CustomerServiceListener {
        void onNewMessages(int count);
    }

    /**
     * Told which button of the rate alert the user chose.
     */
    interface RateActionListener {
        void onRateAction(int action);
    }
}
