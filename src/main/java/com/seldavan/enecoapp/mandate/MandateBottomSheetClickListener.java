/*
 * Passes clicks in MandateBottomSheetActivity, with the activity and the clicked view, to one of
 * two static handlers. Mode 0 handles the cancel button and any other value handles the button
 * container. The mode is fixed per instance, so each of those views needs a listener built with
 * its own mode.
 */
package com.seldavan.enecoapp.mandate;

import android.view.View;

public final class MandateBottomSheetClickListener implements View.OnClickListener {
    // Selects which callback to dispatch to
    public final int mode;
    public final MandateBottomSheetActivity activity;

    public MandateBottomSheetClickListener(MandateBottomSheetActivity mandateBottomSheetActivity, int i) {
        this.mode = i;
        this.activity = mandateBottomSheetActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MandateBottomSheetActivity.init_buttonCancel$lambda$0(this.activity, view);
                return;
            default:
                MandateBottomSheetActivity.init_buttonContainer$lambda$1(this.activity, view);
                return;
        }
    }
}
