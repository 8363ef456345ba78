/*
 * Click listener for the deviation reason view, routing a tap either to the reason handler or the
 * info handler depending on the index bound at construction.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.view.reading;

import android.view.View;

public final class MeterReadingDeviationReasonOnClickListener implements View.OnClickListener {
    public final MeterReadingDeviationReasonView view;
    public final int index;

    public MeterReadingDeviationReasonOnClickListener(MeterReadingDeviationReasonView meterReadingDeviationReasonView, int i) {
        this.index = i;
        this.view = meterReadingDeviationReasonView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // this.view is the owning reason view, while the bare view is the View Android reports as
        // clicked; index 0 is the reason, any other value the info.
        switch (this.index) {
            case 0:
                MeterReadingDeviationReasonView.onReasonClick(this.view, view);
                return;
            default:
                MeterReadingDeviationReasonView.onInfoClick(this.view, view);
                return;
        }
    }
}
