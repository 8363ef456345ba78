/*
 * Click listener bound to a SavingsTriggerBottomSheet that forwards the click, with the clicked
 * view, to either the confirm or the dismiss handler according to the kind given at construction.
 */
package com.seldavan.enecoapp.common.views.messages;

import android.view.View;

public final class SavingsTriggerClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int kind;
    public final SavingsTriggerBottomSheet sheet;

    public SavingsTriggerClickListener(SavingsTriggerBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SavingsTriggerBottomSheet.onConfirmClick(this.sheet, view);
                return;
            // Only kind 0 confirms; every other value dismisses.
            default:
                SavingsTriggerBottomSheet.onDismissClick(this.sheet, view);
                return;
        }
    }
}
