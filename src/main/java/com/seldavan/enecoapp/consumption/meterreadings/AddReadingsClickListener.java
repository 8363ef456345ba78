/*
 * Routes clicks from a view to one of three static handlers of AddReadingsBottomSheet, chosen by
 * the integer given at construction, and passes the sheet and the clicked view through unchanged.
 */
package com.seldavan.enecoapp.consumption.meterreadings;

import android.view.View;

public final class AddReadingsClickListener implements View.OnClickListener {
    // Selects which click handler of the sheet this listener forwards to.
    public final int variant;
    public final AddReadingsBottomSheet sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        AddReadingsBottomSheet addReadingsBottomSheet = this.sheet;
        // Variant 0 calls onAddClicked and variant 1 calls onSaveClicked. Every other value,
        // including negatives, falls to onCloseClicked, so a wrong number closes the sheet rather
        // than failing.
        switch (i) {
            case 0:
                AddReadingsBottomSheet.onAddClicked(addReadingsBottomSheet, view);
                break;
            case 1:
                AddReadingsBottomSheet.onSaveClicked(addReadingsBottomSheet, view);
                break;
            default:
                AddReadingsBottomSheet.onCloseClicked(addReadingsBottomSheet, view);
                break;
        }
    }

    public AddReadingsClickListener(AddReadingsBottomSheet addReadingsBottomSheet, int i) {
        this.variant = i;
        this.sheet = addReadingsBottomSheet;
    }
}
