/*
 * Serves two click targets in TermBottomSheetActivity from one listener class. Selector 0 calls
 * closeOnClick and every other selector calls slideOutOnClick, each with the activity and the view
 * that was clicked.
 */
package com.seldavan.enecoapp.selfservice.invoices;

import android.view.View;

public final class TermBottomSheetClickListener implements View.OnClickListener {
    public final int classId;
    public final TermBottomSheetActivity activity;

    public TermBottomSheetClickListener(TermBottomSheetActivity termBottomSheetActivity, int i) {
        this.classId = i;
        this.activity = termBottomSheetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                TermBottomSheetActivity.closeOnClick(this.activity, view);
                break;
            default:
                TermBottomSheetActivity.slideOutOnClick(this.activity, view);
                break;
        }
    }
}
