/*
 * Wraps two PaymentStatusActivity handlers as a Function1. Selector 0 opens a redirect URL taken
 * from a String value, and any other selector handles navigating away using a Boolean value.
 */
package com.seldavan.enecoapp.payment.status;

import kotlin.jvm.functions.Function1;

// Shared callback; selector picks which activity handler receives the value.
public final class PaymentStatusInvoker implements Function1 {
    public final int selector;
    public final PaymentStatusActivity activity;

    public PaymentStatusInvoker(PaymentStatusActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                return PaymentStatusActivity.openRedirectUrl(activity, (String) value);
            default:
                // Every selector other than 0 reaches this line. A value that is not a Boolean
                // throws ClassCastException before the handler runs.
                return PaymentStatusActivity.onNavigateAway(activity, (Boolean) value);
        }
    }
}
