/*
 * Click listener for the Suniverse intake cancel dialog. It hands the view binding, the owning
 * activity and the clicked view to either the confirm or the dismiss handler, selected by kind.
 */
package com.seldavan.enecoapp.common.views.products;

import android.view.View;

import com.seldavan.enecoapp.databinding.ActivitySuniverseIntakeBottomsheetBinding;

public final class SuniverseIntakeBindingActivityClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int kind;
    public final ActivitySuniverseIntakeBottomsheetBinding binding;
    public final SuniverseIntakeBottomSheetActivity activity;

    /**
     * Both references are held for the listener's lifetime and passed to the handler on every
     * click, so they remain reachable while the listener is registered.
     */
    public SuniverseIntakeBindingActivityClickListener(ActivitySuniverseIntakeBottomsheetBinding binding, SuniverseIntakeBottomSheetActivity activity, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SuniverseIntakeBottomSheetActivity.onCancelDialogConfirmClick(this.binding, this.activity, view);
                return;
            // Any kind other than 0 runs the dismiss handler.
            default:
                SuniverseIntakeBottomSheetActivity.onCancelDialogDismissClick(this.binding, this.activity, view);
                return;
        }
    }
}
