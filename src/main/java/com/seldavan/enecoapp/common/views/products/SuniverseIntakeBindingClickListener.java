/*
 * Click listener that needs only the intake bottom-sheet binding. By the kind set at construction,
 * it routes a click to either the terms-checkbox handler or the submit handler of
 * SuniverseIntakeBottomSheetActivity.
 */
package com.seldavan.enecoapp.common.views.products;

import android.view.View;

import com.seldavan.enecoapp.databinding.ActivitySuniverseIntakeBottomsheetBinding;

public final class SuniverseIntakeBindingClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int kind;
    public final ActivitySuniverseIntakeBottomsheetBinding binding;

    public SuniverseIntakeBindingClickListener(ActivitySuniverseIntakeBottomsheetBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SuniverseIntakeBottomSheetActivity.onTermsCheckboxClick(this.binding, view);
                return;
            // Every kind except 0 submits, so an unexpected kind value triggers submission rather
            // than the checkbox handler.
            default:
                SuniverseIntakeBottomSheetActivity.onSubmitClick(this.binding, view);
                return;
        }
    }
}
