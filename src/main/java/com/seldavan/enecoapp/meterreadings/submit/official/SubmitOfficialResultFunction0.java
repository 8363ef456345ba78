/*
 * Turns the submission result actions try again, cancel and dismiss into Function0 callbacks bound
 * to the activity, each returning whatever its static handler returns.
 */
package com.seldavan.enecoapp.meterreadings.submit.official;

import kotlin.jvm.functions.Function0;

public final class SubmitOfficialResultFunction0 implements Function0 {
    public final int index;

    public SubmitOfficialResultFunction0(SubmitOfficialMeterReadingsActivity submitOfficialMeterReadingsActivity, int i) {
        this.index = i;
        this.activity = submitOfficialMeterReadingsActivity;
    }
    public final SubmitOfficialMeterReadingsActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 retries and 1 cancels; every other index, not only 2, dismisses.
        switch (this.index) {
            case 0:
                return SubmitOfficialMeterReadingsActivity.onTryAgain(this.activity);
            case 1:
                return SubmitOfficialMeterReadingsActivity.onCancel(this.activity);
            default:
                return SubmitOfficialMeterReadingsActivity.onDismiss(this.activity);
        }
    }
}
