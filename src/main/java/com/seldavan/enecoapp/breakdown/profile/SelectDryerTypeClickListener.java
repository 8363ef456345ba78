/*
 * Maps each of four dryer-type choices to a click handler on SelectDryerTypeActivity, passing the
 * stored activity and the clicked view.
 */
package com.seldavan.enecoapp.breakdown.profile;

import android.view.View;

public final class SelectDryerTypeClickListener implements View.OnClickListener {
    public final int variant;
    public final SelectDryerTypeActivity activity;

    public SelectDryerTypeClickListener(SelectDryerTypeActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Variants 0, 1 and 2 pick vented, condenser and heat-pump. The default catches everything
        // else, so both 3 and an out-of-range value such as 9 call onNoDryerClicked.
        switch (variant) {
            case 0:
                SelectDryerTypeActivity.onVentedClicked(activity, view);
                return;
            case 1:
                SelectDryerTypeActivity.onCondenserClicked(activity, view);
                return;
            case 2:
                SelectDryerTypeActivity.onHeatPumpClicked(activity, view);
                return;
            default:
                SelectDryerTypeActivity.onNoDryerClicked(activity, view);
                return;
        }
    }
}
