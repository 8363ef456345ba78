/*
 * Wraps one of fourteen no-argument navigation actions on StartScreenContent2 as a Function0 bound
 * to a single NavController, so one class stands in for many separate click callbacks. The
 * selector chosen in the constructor decides which action each invoke runs. The action's result is
 * returned unchanged to the caller.
 */
package com.seldavan.enecoapp.ui.screens.start;

import kotlin.jvm.functions.Function0;

public final class SourceSelectorThunk implements Function0 {
    public final int selector;
    public final androidx.navigation.NavController source;

    /**
     * Both values are final, so an instance always runs the same action on the same controller.
     */
    public SourceSelectorThunk(androidx.navigation.NavController appNavigator, int index) {
        this.selector = index;
        this.source = appNavigator;
    }

    // Runs the navigation action picked by the selector.
    @Override
    public final Object invoke() {
        androidx.navigation.NavController appNavigator = this.source;
        // Values 0 to 12 each select one action. Any other value, such as 13 or -1, opens the year
        // check rather than throwing.
        switch (this.selector) {
            case 0:
                return StartScreenContent2.openAfco(appNavigator);
            case 1:
                return StartScreenContent2.openTormeVikHome(appNavigator);
            case 2:
                return StartScreenContent2.openOrderDetails(appNavigator);
            case 3:
                return StartScreenContent2.openTormeVikIntervention(appNavigator);
            case 4:
                return StartScreenContent2.openMandateDetails(appNavigator);
            case 5:
                return StartScreenContent2.openEnergyInsightsDetail(appNavigator);
            case 6:
                return StartScreenContent2.openChangeAdvancePayment(appNavigator);
            case 7:
                return StartScreenContent2.openAccountSelection(appNavigator);
            case 8:
                return StartScreenContent2.openTeldeLixOverviewBannerInfo(appNavigator);
            case 9:
                return StartScreenContent2.openDynamicPricingTariffExplanation(appNavigator);
            case 10:
                return StartScreenContent2.openPaymentAdvice(appNavigator);
            case 11:
                return StartScreenContent2.openDynamicPricingAdviceInfo(appNavigator);
            case 12:
                return StartScreenContent2.openPaymentAdviceDetails(appNavigator);
            default:
                return StartScreenContent2.openYearCheck(appNavigator);
        }
    }
}
