/*
 * Routes values from thirteen UsageView observers through one Function1 class. The which index
 * given at construction picks the static UsageView handler, and invoke casts the incoming value to
 * that handler's parameter type. Indices 0 to 11 are matched one by one; any other index, negative
 * ones included, falls to onServiceMessage. A value of the wrong type for the selected index
 * throws ClassCastException at the cast.
 */
package com.seldavan.enecoapp.consumption.chart.extensions;

import com.seldavan.enecoapp.common.views.charts.regular.GraphContext;
import com.seldavan.enecoapp.common.views.tooltips.TooltipView;
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType;
import com.seldavan.enecoapp.consumption.heatpumpsimulation.viewmodel.HeatPumpSimulationViewModel;
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.SubmitReadingsState;
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the UsageView callbacks, selected by which.
public final class UsageViewFunction implements Function1 {
    /**
     * Fixed per instance, so one view can be wrapped several times under different indices.
     */
    public final int which;
    public final UsageView view;

    public UsageViewFunction(UsageView view, int which) {
        this.which = which;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        switch (which) {
            case 0:
                return UsageView.onHeatPumpSimulationOutput(view, (HeatPumpSimulationViewModel.Output) value);
            case 1:
                return UsageView.onSubmitReadingsState(view, (SubmitReadingsState) value);
            case 2:
                return UsageView.onScaleToggleTapped(view, (TooltipView) value);
            case 3:
                return UsageView.onScaleToggleVisibilityChanged(view, (Boolean) value);
            case 4:
                return UsageView.onUsage(view, (Usage) value);
            case 5:
                return UsageView.onTooltipVisibilityChanged(view, (Boolean) value);
            case 6:
                // onDataChanged gets the value uncast, so it accepts any object or null.
                return UsageView.onDataChanged(view, value);
            case 7:
                return UsageView.onGraphContext(view, (GraphContext) value);
            case 8:
                return UsageView.onEnergyType(view, (UsageEnergyType) value);
            case 9:
                return UsageView.onTransitioning(view, (Transitioning) value);
            case 10:
                {
                    // Unlike the other Boolean cases, case 10 unboxes to a primitive. A null value
                    // therefore throws NullPointerException here instead of reaching
                    // onLoadingChanged.
                    boolean booleanValue = (Boolean) value;
                    return UsageView.onLoadingChanged(view, booleanValue);
                }
            case 11:
                return UsageView.onChatVisibilityChanged(view, (Boolean) value);
            default:
                return UsageView.onServiceMessage(view, (ServiceMessage) value);
        }
    }
}
