/*
 * Forwards a click on a spinner form row to SpinnerFormItem's static handlers, passing the stored
 * item and the clicked view. Variant 0 calls onSpinnerClicked, and any other variant calls
 * onInfoClicked.
 */
package com.seldavan.enecoapp.breakdown.profile.view;

import android.view.View;

public final class SpinnerFormItemClickListener implements View.OnClickListener {
    public final int variant;
    public final SpinnerFormItem item;

    public SpinnerFormItemClickListener(SpinnerFormItem item, int variant) {
        this.variant = variant;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                SpinnerFormItem.onSpinnerClicked(item, view);
                return;
            default:
                SpinnerFormItem.onInfoClicked(item, view);
                return;
        }
    }
}
