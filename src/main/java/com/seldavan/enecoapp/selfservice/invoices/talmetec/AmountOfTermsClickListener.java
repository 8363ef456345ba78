/*
 * Routes a click to one of two static handlers on TalmeTecAmountOfTermsActivity, chosen by the
 * integer fixed at construction, and passes the stored activity and the clicked view straight
 * through.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec;

import android.view.View;

public final class AmountOfTermsClickListener implements View.OnClickListener {
    public final TalmeTecAmountOfTermsActivity activity;
    /**
     * Selects the handler: 0 calls onContinueClick and every other value calls onCancelClick.
     */
    public final int variant;

    public AmountOfTermsClickListener(TalmeTecAmountOfTermsActivity talmeTecAmountOfTermsActivity, int i) {
        this.variant = i;
        this.activity = talmeTecAmountOfTermsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        TalmeTecAmountOfTermsActivity talmeTecAmountOfTermsActivity = this.activity;
        // Only 0 continues, so variant 1, 7 or -1 all reach the cancel handler.
        switch (i) {
            case 0:
                TalmeTecAmountOfTermsActivity.onContinueClick(talmeTecAmountOfTermsActivity, view);
                return;
            default:
                TalmeTecAmountOfTermsActivity.onCancelClick(talmeTecAmountOfTermsActivity, view);
                return;
        }
    }
}
