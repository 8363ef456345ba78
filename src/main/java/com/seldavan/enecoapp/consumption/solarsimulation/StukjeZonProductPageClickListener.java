/*
 * Forwards clicks on the StukjeZon product page to either its chat handler or its continue
 * handler, selected by the variant given at construction, and passes along the clicked view.
 */
package com.seldavan.enecoapp.consumption.solarsimulation;

import android.view.View;

public final class StukjeZonProductPageClickListener implements View.OnClickListener {
    // Selects which click handler of the activity this listener forwards to.
    public final int variant;
    public final StukjeZonProductPageActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        StukjeZonProductPageActivity stukjeZonProductPageActivity = this.activity;
        // Variant 0 calls onChatClick, and every other value calls onContinueClick. A listener
        // meant for continuing can therefore use 1 or any other non-zero number.
        switch (i) {
            case 0:
                StukjeZonProductPageActivity.onChatClick(stukjeZonProductPageActivity, view);
                break;
            default:
                StukjeZonProductPageActivity.onContinueClick(stukjeZonProductPageActivity, view);
                break;
        }
    }

    public StukjeZonProductPageClickListener(StukjeZonProductPageActivity stukjeZonProductPageActivity, int i) {
        this.variant = i;
        this.activity = stukjeZonProductPageActivity;
    }
}
