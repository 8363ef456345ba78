/*
 * Routes clicks on the navigation buttons of SubmitAdhocMeterReadingsActivity to static handlers,
 * passing the activity and the clicked view. Mode 0 is the close button, mode 1 is the next
 * button, and any other value is the previous button.
 */
package com.seldavan.enecoapp.meterreadings.submit.adhoc;

import android.view.View;

public final class SubmitAdhocMeterReadingsClickListener implements View.OnClickListener {
    // Selects which callback to dispatch to
    public final int mode;
    public final SubmitAdhocMeterReadingsActivity activity;

    public SubmitAdhocMeterReadingsClickListener(SubmitAdhocMeterReadingsActivity submitAdhocMeterReadingsActivity, int i) {
        this.mode = i;
        this.activity = submitAdhocMeterReadingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // The mode is fixed at construction, so each button needs its own listener instance built
        // with the matching mode.
        switch (this.mode) {
            case 0:
                SubmitAdhocMeterReadingsActivity.navigationView_closeButton_onClick$lambda$11(this.activity, view);
                return;
            case 1:
                SubmitAdhocMeterReadingsActivity.navigationView_nextButton_onClick$lambda$10(this.activity, view);
                return;
            default:
                SubmitAdhocMeterReadingsActivity.navigationView_previousButton_onClick$lambda$9(this.activity, view);
                return;
        }
    }
}
