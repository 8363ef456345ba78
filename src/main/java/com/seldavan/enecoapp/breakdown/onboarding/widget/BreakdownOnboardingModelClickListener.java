/*
 * Turns a click into a call on the onboarding widget's static handlers, passing the stored view
 * model and the clicked view. Variant 0 calls onStartClicked and every other variant calls
 * onDismissClicked, so a listener built with any nonzero value, say 7, acts as the dismiss
 * listener.
 */
package com.seldavan.enecoapp.breakdown.onboarding.widget;

import android.view.View;

import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingViewModel;

public final class BreakdownOnboardingModelClickListener implements View.OnClickListener {
    public final int variant;
    public final BreakdownOnboardingViewModel viewModel;

    public BreakdownOnboardingModelClickListener(BreakdownOnboardingViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                BreakdownOnboardingUsageWidget.onStartClicked(viewModel, view);
                return;
            default:
                BreakdownOnboardingUsageWidget.onDismissClicked(viewModel, view);
                return;
        }
    }
}
