/*
 * Click listener for the submission confirmation screen: the index fixed at construction sends the
 * click to the activity's done or view-readings handler along with the clicked View.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.thankyou;

import android.view.View;

public final class MeterReadingsSubmittedOnClickListener implements View.OnClickListener {
    public final MeterReadingsSubmittedActivity activity;
    public final int index;

    public MeterReadingsSubmittedOnClickListener(MeterReadingsSubmittedActivity meterReadingsSubmittedActivity, int i) {
        this.index = i;
        this.activity = meterReadingsSubmittedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 is done; any other value goes to the view-readings handler.
        switch (this.index) {
            case 0:
                MeterReadingsSubmittedActivity.onDoneClick(this.activity, view);
                return;
            default:
                MeterReadingsSubmittedActivity.onViewReadingsClick(this.activity, view);
                return;
        }
    }
}
