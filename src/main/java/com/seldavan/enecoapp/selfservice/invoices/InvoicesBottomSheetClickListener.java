/*
 * Dispatches clicks in InvoicesBottomSheetActivity to one of three static handlers chosen by the
 * selector. 0 calls onIdealV2PayClicked, 1 calls onCloseClicked and any other value calls
 * onContainerClicked, each given the activity and the clicked view.
 */
package com.seldavan.enecoapp.selfservice.invoices;

import android.view.View;

public final class InvoicesBottomSheetClickListener implements View.OnClickListener {
    public final int classId;
    public final InvoicesBottomSheetActivity activity;

    public InvoicesBottomSheetClickListener(InvoicesBottomSheetActivity invoicesBottomSheetActivity, int i) {
        this.classId = i;
        this.activity = invoicesBottomSheetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case ends with break, so exactly one handler runs per click.
        switch (this.classId) {
            case 0:
                InvoicesBottomSheetActivity.onIdealV2PayClicked(this.activity, view);
                break;
            case 1:
                InvoicesBottomSheetActivity.onCloseClicked(this.activity, view);
                break;
            default:
                InvoicesBottomSheetActivity.onContainerClicked(this.activity, view);
                break;
        }
    }
}
