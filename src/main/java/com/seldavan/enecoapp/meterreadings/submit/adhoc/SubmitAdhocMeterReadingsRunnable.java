/*
 * Deferred action for SubmitAdhocMeterReadingsActivity that takes no input and calls one of two
 * static handlers when run. Mode 0 runs the back-press handler and any other value runs the
 * handler nested in the view-state observer.
 */
package com.seldavan.enecoapp.meterreadings.submit.adhoc;

public final class SubmitAdhocMeterReadingsRunnable implements Runnable {
    // Selects which callback to dispatch to
    public final int mode;
    public final SubmitAdhocMeterReadingsActivity activity;

    public SubmitAdhocMeterReadingsRunnable(SubmitAdhocMeterReadingsActivity submitAdhocMeterReadingsActivity, int i) {
        this.mode = i;
        this.activity = submitAdhocMeterReadingsActivity;
    }

    @Override
    public final void run() {
        // Both handlers receive only the activity captured at construction, because Runnable
        // passes nothing to run.
        switch (this.mode) {
            case 0:
                SubmitAdhocMeterReadingsActivity.onBackPressed$lambda$0(this.activity);
                return;
            default:
                SubmitAdhocMeterReadingsActivity.adhocViewModel_viewState_observe$lambda$4$lambda$3(this.activity);
                return;
        }
    }
}
