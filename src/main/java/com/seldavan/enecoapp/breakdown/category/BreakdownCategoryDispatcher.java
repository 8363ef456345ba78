/*
 * Adapts one activity handler to a one-argument callback. The variant picked at construction
 * decides which static BreakdownCategoryDetailsActivity method receives the stored activity and
 * the value, and invoke returns that method's result.
 */
package com.seldavan.enecoapp.breakdown.category;

import com.seldavan.enecoapp.breakdown.category.viewmodel.BreakdownGraphData;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period;

import kotlin.jvm.functions.Function1;

// Shared one-argument callback; variant selects the activity handler that is invoked.
public final class BreakdownCategoryDispatcher implements Function1 {
    public final int variant;
    public final BreakdownCategoryDetailsActivity activity;

    public BreakdownCategoryDispatcher(BreakdownCategoryDetailsActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Cases 0 to 3 cast the value to the handler's parameter type, so a value of any other
        // type throws ClassCastException.
        switch (variant) {
            case 0:
                return BreakdownCategoryDetailsActivity.onStateChanged(activity, (UIState) value);
            case 1:
                return BreakdownCategoryDetailsActivity.onEnergyTypeSelected(activity, (UsageEnergyType) value);
            case 2:
                return BreakdownCategoryDetailsActivity.onGraphDataChanged(activity, (BreakdownGraphData) value);
            case 3:
                return BreakdownCategoryDetailsActivity.onPeriodSelected(activity, (Period) value);
            default:
                // Every variant outside 0 to 3, such as 4, reaches onEvent, the only handler here
                // that receives the value uncast.
                return BreakdownCategoryDetailsActivity.onEvent(activity, value);
        }
    }
}
