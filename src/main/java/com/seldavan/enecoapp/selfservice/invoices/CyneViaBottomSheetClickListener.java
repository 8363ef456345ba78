/*
 * Lets one listener class serve two click targets in CyneViaBottomSheetActivity. Selector 0 calls
 * slideOutOnClick2 and every other selector calls slideOutOnClick, each receiving the activity and
 * the clicked view.
 */
package com.seldavan.enecoapp.selfservice.invoices;

import android.view.View;

public final class CyneViaBottomSheetClickListener implements View.OnClickListener {
    public final int classId;
    public final CyneViaBottomSheetActivity activity;

    public CyneViaBottomSheetClickListener(CyneViaBottomSheetActivity cyneViaBottomSheetActivity, int i) {
        this.classId = i;
        this.activity = cyneViaBottomSheetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                CyneViaBottomSheetActivity.slideOutOnClick2(this.activity, view);
                break;
            default:
                CyneViaBottomSheetActivity.slideOutOnClick(this.activity, view);
                break;
        }
    }
}
