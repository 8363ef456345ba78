package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard;

import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Zero-argument callback that routes to one of two view-model lambdas by id.
 */
public final class DashboardCallback implements Function0 {
    public final int functionId;
    public final DynamicPricingDashboardViewModelImpl viewModel;

    public DashboardCallback(DynamicPricingDashboardViewModelImpl dynamicPricingDashboardViewModelImpl, int functionId) {
        this.functionId = functionId;
        this.viewModel = dynamicPricingDashboardViewModelImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.functionId) {
            // Id 0 opens the meter disruption parameters; every other id falls to meter readings
            // parameters. Both are the view model's inject { parametersOf(this) } lambdas, whose
            // compiled bodies Java cannot call, so each builds the same parameters here.
            case 0:
                return ParametersHolderKt.parametersOf(this.viewModel);
            default:
                return ParametersHolderKt.parametersOf(this.viewModel);
        }
    }
}
