/*
 * Sends a click either to onSubmitReadingsClick, for variant 0, or to onSkipClick, for every other
 * variant, passing the stored PaymentAdviceNeedReadingsActivity and the clicked view.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice;

import android.view.View;

public final class PaymentAdviceNeedReadingsClickListener implements View.OnClickListener {
    public final PaymentAdviceNeedReadingsActivity activity;
    public final int variant;

    public PaymentAdviceNeedReadingsClickListener(PaymentAdviceNeedReadingsActivity paymentAdviceNeedReadingsActivity, int i) {
        this.variant = i;
        this.activity = paymentAdviceNeedReadingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        PaymentAdviceNeedReadingsActivity paymentAdviceNeedReadingsActivity = this.activity;
        // Only 0 submits, so a listener built with 1, or any other number, skips.
        switch (i) {
            case 0:
                PaymentAdviceNeedReadingsActivity.onSubmitReadingsClick(paymentAdviceNeedReadingsActivity, view);
                return;
            default:
                PaymentAdviceNeedReadingsActivity.onSkipClick(paymentAdviceNeedReadingsActivity, view);
                return;
        }
    }
}
