/*
 * Adapts two StartViewModel actions to one two-argument callback chosen by kind. Kind 0 forwards a
 * product type and a flag to StartScreenContent2.openPricesPage. Any other kind forwards a usage
 * overview type and a period to openDynamicPricingUsage.
 */
package com.seldavan.enecoapp.ui.screens.start;

import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.shared.core.model.shared.ProductType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period;

import kotlin.jvm.functions.Function2;

public final class StartScreenInvoker implements Function2 {
    /**
     * Only 0 is matched, so 1, 7 or -1 all take the default branch.
     */
    public final int kind;
    public final StartViewModel viewModel;

    public StartScreenInvoker(StartViewModel startViewModel, int kind) {
        this.kind = kind;
        this.viewModel = startViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                ProductType productType = (ProductType) first;
                // Unboxing throws NullPointerException if second is null, and the casts throw
                // ClassCastException when the arguments do not match kind.
                boolean booleanValue = ((Boolean) second).booleanValue();
                return StartScreenContent2.openPricesPage(this.viewModel, productType, booleanValue);
            default:
                UsageOverviewType usageOverviewType = (UsageOverviewType) first;
                Period period = (Period) second;
                return StartScreenContent2.openDynamicPricingUsage(this.viewModel, usageOverviewType, period);
        }
    }
}
