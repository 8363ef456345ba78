/*
 * Feeds four combined inputs (usage, period, energy type and graph context) to one of three
 * UsageInformationView actions chosen by which. Index 0 calls openInformationForState, 1 calls
 * showComparisonForState, and any other index calls showTipsForState. Each action receives the
 * same arguments in the same order.
 */
package com.seldavan.enecoapp.consumption.informationcard;

import com.seldavan.enecoapp.consumption.chart.UsageGraphContext;
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType;
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage;

import kotlin.jvm.functions.Function4;

public final class UsageInformationViewFunction4 implements Function4 {
    public final int which;
    public final UsageInformationView view;

    public UsageInformationViewFunction4(UsageInformationView view, int which) {
        this.which = which;
        this.view = view;
    }

    @Override
    public final Object invoke(Object usageArg, Object periodArg, Object typeArg, Object contextArg) {
        int which = this.which;
        // All four casts run before the switch, so a wrong argument type throws ClassCastException
        // whatever which is, while null arguments pass the casts.
        Usage usage = (Usage) usageArg;
        UsagePeriod period = (UsagePeriod) periodArg;
        UsageEnergyType type = (UsageEnergyType) typeArg;
        UsageGraphContext context = (UsageGraphContext) contextArg;
        switch (which) {
            case 0:
                // invoke receives usage, period, type, context, but the handlers take type first,
                // then usage, period and context.
                return UsageInformationView.openInformationForState(view, type, usage, period, context);
            case 1:
                return UsageInformationView.showComparisonForState(view, type, usage, period, context);
            default:
                return UsageInformationView.showTipsForState(view, type, usage, period, context);
        }
    }
}
