/*
 * Forwards a click to one of two static handlers on BreakdownOnboardingUsageWidget, passing the
 * stored widget, the stored view model and the clicked view. Variant 0 selects
 * onWidgetPrimaryClicked, and any other variant selects onWidgetSecondaryClicked. Both captured
 * references are final and set once, so one listener always targets the same widget and view
 * model.
 */
package com.seldavan.enecoapp.breakdown.onboarding.widget;

import android.view.View;

import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingViewModel;

public final class BreakdownOnboardingUsageClickListener implements View.OnClickListener {
    public final int variant;
    public final BreakdownOnboardingUsageWidget widget;
    public final BreakdownOnboardingViewModel viewModel;

    public BreakdownOnboardingUsageClickListener(BreakdownOnboardingUsageWidget widget, BreakdownOnboardingViewModel viewModel, int variant) {
        this.variant = variant;
        this.widget = widget;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                BreakdownOnboardingUsageWidget.onWidgetPrimaryClicked(widget, viewModel, view);
                return;
            default:
                BreakdownOnboardingUsageWidget.onWidgetSecondaryClicked(widget, viewModel, view);
                return;
        }
    }
}
