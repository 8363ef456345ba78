/*
 * Adapts two PaymentStatusActivity handlers to Function1 for observers. Both handlers receive the
 * same two activity references plus the observed value. The selector picks whether that value is
 * applied as a PaymentState or bound as a DownloadableCyneViaInfo, and the handler's return value
 * becomes the result of invoke.
 */
package com.seldavan.enecoapp.payment.status;

import com.seldavan.enecoapp.common.views.DownloadableCyneViaInfo;
import com.seldavan.enecoapp.payment.status.viewmodel.PaymentState;

import kotlin.jvm.functions.Function1;

// Shared callback; selector picks which activity handler receives the value.
public final class PaymentStateInvoker implements Function1 {
    public final int selector;
    public final PaymentStatusActivity activity;
    /**
     * Passed to the handler as its second argument. The constructor accepts any instance,
     * including the same object as activity.
     */
    public final PaymentStatusActivity secondActivity;

    public PaymentStateInvoker(PaymentStatusActivity activity, PaymentStatusActivity secondActivity, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.secondActivity = secondActivity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                return PaymentStatusActivity.applyPaymentState(activity, secondActivity, (PaymentState) value);
            default:
                // Any selector other than 0 casts the value to DownloadableCyneViaInfo, so a
                // PaymentState sent here throws ClassCastException.
                return PaymentStatusActivity.bindCyneViaDownload(activity, secondActivity, (DownloadableCyneViaInfo) value);
        }
    }
}
