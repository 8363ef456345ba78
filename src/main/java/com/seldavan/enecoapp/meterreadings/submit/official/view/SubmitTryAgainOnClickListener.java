/*
 * Click listener for the try-again bottom sheet's two buttons, holding the sheet and an index and
 * forwarding each click with its View to the matching static handler.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.view;

import android.view.View;

public final class SubmitTryAgainOnClickListener implements View.OnClickListener {
    public final int index;

    public SubmitTryAgainOnClickListener(SubmitTryAgainBottomSheet submitTryAgainBottomSheet, int i) {
        this.index = i;
        this.sheet = submitTryAgainBottomSheet;
    }
    public final SubmitTryAgainBottomSheet sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is try again; any other index goes to cancel.
        switch (this.index) {
            case 0:
                SubmitTryAgainBottomSheet.onTryAgainClick(this.sheet, view);
                return;
            default:
                SubmitTryAgainBottomSheet.onCancelClick(this.sheet, view);
                return;
        }
    }
}
