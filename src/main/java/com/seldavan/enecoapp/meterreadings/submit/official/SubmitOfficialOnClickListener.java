/*
 * Single click listener for the official meter-reading submission screen's close, next, previous
 * and submit buttons. Each instance is bound to the activity and an index, and onClick forwards
 * the clicked View to the matching static handler on the activity.
 */
package com.seldavan.enecoapp.meterreadings.submit.official;

import android.view.View;

public final class SubmitOfficialOnClickListener implements View.OnClickListener {
    public final SubmitOfficialMeterReadingsActivity activity;
    public final int index;

    public SubmitOfficialOnClickListener(SubmitOfficialMeterReadingsActivity submitOfficialMeterReadingsActivity, int i) {
        this.index = i;
        this.activity = submitOfficialMeterReadingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 to 2 are close, next and previous; submit is the default, so any index above 2
        // or below 0 submits.
        switch (this.index) {
            case 0:
                SubmitOfficialMeterReadingsActivity.onCloseButtonClick(this.activity, view);
                return;
            case 1:
                SubmitOfficialMeterReadingsActivity.onNextButtonClick(this.activity, view);
                return;
            case 2:
                SubmitOfficialMeterReadingsActivity.onPreviousButtonClick(this.activity, view);
                return;
            default:
                SubmitOfficialMeterReadingsActivity.onSubmitButtonClick(this.activity, view);
                return;
        }
    }
}
