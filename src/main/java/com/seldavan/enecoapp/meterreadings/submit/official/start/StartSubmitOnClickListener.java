/*
 * Click listener for the start screen's two buttons, bound to the activity and an index; onClick
 * passes the clicked View to the activity's start or close handler.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.start;

import android.view.View;

public final class StartSubmitOnClickListener implements View.OnClickListener {
    public final int index;

    public StartSubmitOnClickListener(StartSubmitMeterReadingsActivity startSubmitMeterReadingsActivity, int i) {
        this.index = i;
        this.activity = startSubmitMeterReadingsActivity;
    }
    public final StartSubmitMeterReadingsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only index 0 starts; every other value, including 1, closes.
        switch (this.index) {
            case 0:
                StartSubmitMeterReadingsActivity.onStartClick(this.activity, view);
                return;
            default:
                StartSubmitMeterReadingsActivity.onCloseClick(this.activity, view);
                return;
        }
    }
}
