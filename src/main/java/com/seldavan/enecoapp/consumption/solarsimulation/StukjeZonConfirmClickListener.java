/*
 * Forwards clicks to the submit or cancel handler of StukjeZonConfirmActivity, selected by the
 * variant fixed at construction, and passes the clicked view through.
 */
package com.seldavan.enecoapp.consumption.solarsimulation;

import android.view.View;

public final class StukjeZonConfirmClickListener implements View.OnClickListener {
    // Selects which click handler of the activity this listener forwards to.
    public final int variant;
    public final StukjeZonConfirmActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        StukjeZonConfirmActivity stukjeZonConfirmActivity = this.activity;
        // Only variant 0 submits. Any other number, not just 1, cancels, so a wrong variant ends
        // up cancelling instead of throwing.
        switch (i) {
            case 0:
                StukjeZonConfirmActivity.onSubmitButtonClicked(stukjeZonConfirmActivity, view);
                break;
            default:
                StukjeZonConfirmActivity.onCancelButtonClicked(stukjeZonConfirmActivity, view);
                break;
        }
    }

    public StukjeZonConfirmClickListener(StukjeZonConfirmActivity stukjeZonConfirmActivity, int i) {
        this.variant = i;
        this.activity = stukjeZonConfirmActivity;
    }
}
