/*
 * Forwards a click on the mandate page to ProfileMandatePage with the stored mandate view model
 * and the clicked view. Variant 0 calls onConfirmClicked and every other value calls
 * onCancelClicked. Only the view model is captured, so the handlers get no page reference from
 * this listener.
 */
package com.seldavan.enecoapp.breakdown.profile.view;

import android.view.View;

import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel;

public final class ProfileMandateClickListener implements View.OnClickListener {
    public final int variant;
    public final MandateDetailCommonViewModel viewModel;

    public ProfileMandateClickListener(MandateDetailCommonViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                ProfileMandatePage.onConfirmClicked(viewModel, view);
                return;
            default:
                ProfileMandatePage.onCancelClicked(viewModel, view);
                return;
        }
    }
}
