/*
 * Exposes five chat-starting actions of CustomerServiceActivity as a no-argument Function0. The
 * selector chosen at construction decides which chat starts, and the handler's result is returned
 * from invoke.
 */
package com.seldavan.enecoapp.selfservice.customerservice;

import kotlin.jvm.functions.Function0;

// Shared callback; selector picks which chat the activity starts.
public final class CustomerServiceInvoker implements Function0 {
    public final int selector;
    public final CustomerServiceActivity activity;

    public CustomerServiceInvoker(CustomerServiceActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Selector 0 starts the app support chat, 1 the customer service chat, 2 the usage chat
        // and 3 the meter readings chat. Any other value falls through to the payments chat.
        switch (selector) {
            case 0:
                return CustomerServiceActivity.startAppSupportChat(activity);
            case 1:
                return CustomerServiceActivity.startCustomerServiceChat(activity);
            case 2:
                return CustomerServiceActivity.startUsageChat(activity);
            case 3:
                return CustomerServiceActivity.startMeterReadingsChat(activity);
            default:
                return CustomerServiceActivity.startPaymentsChat(activity);
        }
    }
}
