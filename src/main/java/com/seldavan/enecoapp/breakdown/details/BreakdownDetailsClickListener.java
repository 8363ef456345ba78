/*
 * Forwards a click to BreakdownDetailsActivity with the stored activity and the clicked view.
 * Variant 0 goes to onPrimaryClicked, and any other value, including 1 or a negative number, goes
 * to onSecondaryClicked.
 */
package com.seldavan.enecoapp.breakdown.details;

import android.view.View;

public final class BreakdownDetailsClickListener implements View.OnClickListener {
    public final int variant;
    public final BreakdownDetailsActivity activity;

    public BreakdownDetailsClickListener(BreakdownDetailsActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                BreakdownDetailsActivity.onPrimaryClicked(activity, view);
                return;
            default:
                BreakdownDetailsActivity.onSecondaryClicked(activity, view);
                return;
        }
    }
}
