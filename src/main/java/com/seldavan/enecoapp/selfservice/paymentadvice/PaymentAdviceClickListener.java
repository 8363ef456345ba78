/*
 * Sends a click on a view to one of four static PaymentAdviceActivity handlers, chosen by the
 * integer fixed at construction, and passes the stored activity together with the clicked view.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice;

import android.view.View;

public final class PaymentAdviceClickListener implements View.OnClickListener {
    public final PaymentAdviceActivity activity;
    public final int variant;

    public PaymentAdviceClickListener(PaymentAdviceActivity paymentAdviceActivity, int i) {
        this.variant = i;
        this.activity = paymentAdviceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        PaymentAdviceActivity paymentAdviceActivity = this.activity;
        // Cases 0, 1 and 2 map to onAdoptAdviceClick, onInfoClick and onCloseClick. Variant 3, and
        // any value outside 0 to 2, reaches onCustomAmountClick.
        switch (i) {
            case 0:
                PaymentAdviceActivity.onAdoptAdviceClick(paymentAdviceActivity, view);
                return;
            case 1:
                PaymentAdviceActivity.onInfoClick(paymentAdviceActivity, view);
                return;
            case 2:
                PaymentAdviceActivity.onCloseClick(paymentAdviceActivity, view);
                return;
            default:
                PaymentAdviceActivity.onCustomAmountClick(paymentAdviceActivity, view);
                return;
        }
    }
}
