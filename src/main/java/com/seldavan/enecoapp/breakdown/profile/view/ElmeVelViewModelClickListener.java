/*
 * Sends a click to ElmeVelPages' static navigation handlers with the stored view model and the
 * clicked view. Variant 0 calls onNextClicked and any other variant calls onPreviousClicked. Only
 * the view model is captured, not the pages object.
 */
package com.seldavan.enecoapp.breakdown.profile.view;

import android.view.View;

import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel;

public final class ElmeVelViewModelClickListener implements View.OnClickListener {
    public final int variant;
    public final ElmeVelViewModel viewModel;

    public ElmeVelViewModelClickListener(ElmeVelViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                ElmeVelPages.onNextClicked(viewModel, view);
                return;
            default:
                ElmeVelPages.onPreviousClicked(viewModel, view);
                return;
        }
    }
}
