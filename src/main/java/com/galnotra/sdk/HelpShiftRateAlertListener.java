package com.galnotra.sdk;

import com.galnotra.sdk.base.customerservice.helpshift.HelpShiftCustomerService;

/**
 * Hands the choice made on Helpshift's rate alert on to the caller's listener.
 */
public final class HelpShiftRateAlertListener implements HelpShiftSupportBridge.RateAlertListener {

    final HelpShiftCustomerService service;
    final CustomerServiceInterface.RateActionListener listener;

    public HelpShiftRateAlertListener(final HelpShiftCustomerService service, final CustomerServiceInterface.RateActionListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onAction(int action) {
        listener.onRateAction(action);
    }
}
