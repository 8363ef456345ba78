/*
 * Adapts a one-argument callback to one of two toggle handlers on
 * DynamicPricingSelfServiceViewModelImpl, chosen by functionId, passing the view model and the
 * toggle value.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard;

import kotlin.jvm.functions.Function1;

public final class DynamicPricingToggleHandler implements Function1 {
    public final int functionId;
    public final DynamicPricingSelfServiceViewModelImpl viewModel;

    public DynamicPricingToggleHandler(DynamicPricingSelfServiceViewModelImpl dynamicPricingSelfServiceViewModelImpl, int i10) {
        this.functionId = i10;
        this.viewModel = dynamicPricingSelfServiceViewModelImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int functionId = this.functionId;
        // Unboxes the argument, so a null or non-Boolean value fails before any handler runs.
        boolean booleanValue = (Boolean) obj;
        // Id 0 picks the first handler; every other id picks the second.
        switch (functionId) {
            case 0:
                return DynamicPricingSelfServiceViewModelImpl.sections$lambda$15$lambda$10$lambda$9$lambda$8(this.viewModel, booleanValue);
            default:
                return DynamicPricingSelfServiceViewModelImpl.sections$lambda$15$lambda$14$lambda$13$lambda$12(this.viewModel, booleanValue);
        }
    }
}
