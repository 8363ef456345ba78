/*
 * Forwards a click on a period-selector control to the selector, passing the stored selector and
 * the clicked view. Variant 0 calls onPreviousClicked, and every other variant, for example 1,
 * calls onNextClicked.
 */
package com.seldavan.enecoapp.breakdown.category.breakdownchart;

import android.view.View;

public final class BreakdownDetailsPeriodClickListener implements View.OnClickListener {
    public final int variant;
    public final BreakdownDetailsPeriodSelector selector;

    public BreakdownDetailsPeriodClickListener(BreakdownDetailsPeriodSelector selector, int variant) {
        this.variant = variant;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                BreakdownDetailsPeriodSelector.onPreviousClicked(selector, view);
                return;
            default:
                BreakdownDetailsPeriodSelector.onNextClicked(selector, view);
                return;
        }
    }
}
