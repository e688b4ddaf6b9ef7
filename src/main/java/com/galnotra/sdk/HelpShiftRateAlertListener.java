/*
 * Adapts Helpshift's AlertToRateAppListener to the SDK's RateActionListener, passing the action
 * number through unchanged.
 */
package com.galnotra.sdk;

import com.galnotra.sdk.base.customerservice.helpshift.HelpShiftCustomerService;
import com.helpshift.support.AlertToRateAppListener;

/**
 * Hands the choice made on Helpshift's rate alert on to the caller's listener.
 */
public final class HelpShiftRateAlertListener implements AlertToRateAppListener {

    final HelpShiftCustomerService service;
    final CustomerServiceInterface.RateActionListener listener;

    public HelpShiftRateAlertListener(final HelpShiftCustomerService service, final CustomerServiceInterface.RateActionListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onAction(int action) {
        // The listener is not null-checked, so it must be non-null by the time the user answers
        // the alert.
        listener.onRateAction(action);
    }
}
