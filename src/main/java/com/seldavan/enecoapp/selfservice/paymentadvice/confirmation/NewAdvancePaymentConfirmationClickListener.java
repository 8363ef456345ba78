/*
 * Sends a click on the confirmation screen to onDoneClick for variant 0, or to onCloseClick for
 * any other variant, passing the stored NewAdvancePaymentConfirmationActivity and the clicked
 * view.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.confirmation;

import android.view.View;

public final class NewAdvancePaymentConfirmationClickListener implements View.OnClickListener {
    public final NewAdvancePaymentConfirmationActivity activity;
    public final int variant;

    public NewAdvancePaymentConfirmationClickListener(NewAdvancePaymentConfirmationActivity newAdvancePaymentConfirmationActivity, int i) {
        this.variant = i;
        this.activity = newAdvancePaymentConfirmationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        NewAdvancePaymentConfirmationActivity newAdvancePaymentConfirmationActivity = this.activity;
        // Only 0 maps to done, so a listener built with 1 or 5 closes.
        switch (i) {
            case 0:
                NewAdvancePaymentConfirmationActivity.onDoneClick(newAdvancePaymentConfirmationActivity, view);
                return;
            default:
                NewAdvancePaymentConfirmationActivity.onCloseClick(newAdvancePaymentConfirmationActivity, view);
                return;
        }
    }
}
