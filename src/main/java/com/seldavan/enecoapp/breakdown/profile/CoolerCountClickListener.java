/*
 * Routes a click on a count control to SelectCoolerCountActivity's static handlers, passing the
 * stored view model and the clicked view. Variant 0 calls onIncreaseClicked and every other
 * variant calls onDecreaseClicked.
 */
package com.seldavan.enecoapp.breakdown.profile;

import android.view.View;

import com.seldavan.enecoapp.breakdown.profile.viewmodel.CoolerCountViewModel;

public final class CoolerCountClickListener implements View.OnClickListener {
    public final int variant;
    public final CoolerCountViewModel viewModel;

    public CoolerCountClickListener(CoolerCountViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                SelectCoolerCountActivity.onIncreaseClicked(viewModel, view);
                return;
            default:
                SelectCoolerCountActivity.onDecreaseClicked(viewModel, view);
                return;
        }
    }
}
