package com.galnotra.sdk;

import com.galnotra.sdk.base.customerservice.helpshift.HelpShiftCustomerService;

/**
 * Hands Helpshift's support events on to the service's listener, when one is set.
 */
public final class HelpShiftSupportDelegate implements HelpShiftSupportBridge.Delegate {

    final HelpShiftCustomerService service;

    public HelpShiftSupportDelegate(final HelpShiftCustomerService service) {
        this.service = service;
    }

    @Override
    public void didReceiveNotification(int newMessagesCount) {
        CustomerServiceInterface.CustomerServiceListener listener = HelpShiftCustomerService.getCustomerServiceListener(service);
        if (listener != null) {
            listener.onNewMessages(newMessagesCount);
        }
    }
}
