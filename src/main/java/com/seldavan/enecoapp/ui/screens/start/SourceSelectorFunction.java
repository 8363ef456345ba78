/*
 * Wraps one of four single-argument navigation actions on StartScreenContent2 as a Function1, so
 * one class can serve as several callbacks that share a NavController. The selector fixed in the
 * constructor picks both the action and the type the argument is cast to.
 */
package com.seldavan.enecoapp.ui.screens.start;

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;

import kotlin.jvm.functions.Function1;

public final class SourceSelectorFunction implements Function1 {
    public final int selector;
    public final androidx.navigation.NavController source;

    public SourceSelectorFunction(androidx.navigation.NavController appNavigator, int index) {
        this.selector = index;
        this.source = appNavigator;
    }

    // Runs the navigation action picked by the selector with the given argument.
    @Override
    public final Object invoke(Object obj) {
        androidx.navigation.NavController appNavigator = this.source;
        // Selectors 0 to 2 each map to their own action. Every other value, such as 3 or -1, falls
        // to the customer-care action, and the argument must then be a CustomerCareEnum or the
        // cast throws. Example: selector 1 with Mandate.MandateType.INSIGHTS opens the mandate
        // details for that type.
        switch (this.selector) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return StartScreenContent2.openTermAmountBuildUp(appNavigator, booleanValue);
            case 1:
                Mandate.MandateType mandateType = (Mandate.MandateType) obj;
                return StartScreenContent2.openMandateDetailsByType(appNavigator, mandateType);
            case 2:
                UsageOverviewType usageOverviewType = (UsageOverviewType) obj;
                return StartScreenContent2.openDynamicPricingUsageExplanation(appNavigator, usageOverviewType);
            default:
                CustomerCareEnum customerCareEnum = (CustomerCareEnum) obj;
                return StartScreenContent2.openCustomerCareByType(appNavigator, customerCareEnum);
        }
    }
}
