/*
 * Registered with Helpshift's Support as its delegate, and only didReceiveNotification has a body;
 * the other seven callbacks do nothing.
 */
package com.galnotra.sdk;

import com.galnotra.sdk.base.customerservice.helpshift.HelpShiftCustomerService;
import com.helpshift.support.Support;

import java.io.File;

/**
 * Hands Helpshift's new-message count on to the service's listener, when one is set. The other
 * support events are not passed on.
 */
public final class HelpShiftSupportDelegate implements Support.Delegate {

    final HelpShiftCustomerService service;

    public HelpShiftSupportDelegate(final HelpShiftCustomerService service) {
        this.service = service;
    }

    @Override
    public void didReceiveNotification(int newMessagesCount) {
        // The listener is looked up on each notification rather than at construction, so one set
        // or cleared on the service later still takes effect.
        CustomerServiceInterface.CustomerServiceListener listener = HelpShiftCustomerService.getCustomerServiceListener(service);
        // Without a listener the count is dropped and not kept for later.
        if (listener != null) {
            listener.onNewMessages(newMessagesCount);
        }
    }

    @Override
    public void sessionBegan() {
    }

    @Override
    public void sessionEnded() {
    }

    @Override
    public void newConversationStarted(String message) {
    }

    @Override
    public void conversationEnded() {
    }

    @Override
    public void userRepliedToConversation(String message) {
    }

    @Override
    public void userCompletedCustomerSatisfactionSurvey(int rating, String feedback) {
    }

    @Override
    public void displayAttachmentFile(File attachmentFile) {
    }
}
