package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that routes to one of two view-model lambdas by id.
 */
public final class DashboardCallback implements Function0 {
    public final int functionId;
    public final DynamicPricingDashboardViewModelImpl viewModel;

    public DashboardCallback(DynamicPricingDashboardViewModelImpl dynamicPricingDashboardViewModelImpl, int i10) {
        this.functionId = i10;
        this.viewModel = dynamicPricingDashboardViewModelImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.functionId) {
            // Id 0 opens the meter disruption parameters; every other id falls to meter readings
            // parameters.
            case 0:
                return DynamicPricingDashboardViewModelImpl.meterDisruptionParameters$lambda$35$lambda$34(this.viewModel);
            default:
                return DynamicPricingDashboardViewModelImpl.meterReadingsParameters$lambda$49$lambda$48(this.viewModel);
        }
    }
}
