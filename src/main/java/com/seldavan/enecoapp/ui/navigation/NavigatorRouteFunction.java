/*
 * Packs one of thirty navigation calls on a stored NavHostController into a no-argument function.
 * functionId picks the call when invoke runs, and each helper receives only the controller.
 * Consecutive ids mostly belong to one feature's helper, for example 6 to 9 for StoreNavigation
 * and 13 to 15 for AdvanceCheckDetailsNavigation.
 */
package com.seldavan.enecoapp.ui.navigation;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class NavigatorRouteFunction implements Function0 {
    // Selects which navigation call invoke() runs.
    public final int functionId;
    /**
     * The controller every case acts on; no case uses any other state.
     */
    public final NavHostController navHostController;

    public NavigatorRouteFunction(NavHostController navHostController, int i) {
        this.functionId = i;
        this.navHostController = navHostController;
    }

    @Override
    public final Object invoke() {
        NavHostController navHostController = this.navHostController;
        // Adding a route means giving it a new id before the default branch, because every id not
        // listed falls to the solar heat pump helper.
        switch (this.functionId) {
            case 0:
                return MeterReadingActions.onBackClick(navHostController);
            case 1:
                return MeterReadingActions.onCloseClick(navHostController);
            case 2:
                return PriceCapNavigation.onBackClick(navHostController);
            case 3:
                return TormeVikNavigation.navigateUp(navHostController);
            case 4:
                return TormeVikNavigation.navigateToSettings(navHostController);
            case 5:
                return UsageProductListNavigation.onBackClick(navHostController);
            case 6:
                return StoreNavigation.navigateUp(navHostController);
            case 7:
                return StoreNavigation.navigateToDetails(navHostController);
            case 8:
                return StoreNavigation.navigateToInfo(navHostController);
            case 9:
                return StoreNavigation.navigateToOverview(navHostController);
            case 10:
                return AdviceDetailNavigation.navigateUp(navHostController);
            case 11:
                return DynamicPricingNavigation.navigateToAdviceInfo(navHostController);
            case 12:
                // Ids 12 to 15 run from the advance check screen through its details to changing
                // the advance payment and its success route.
                return AdvanceCheckNavigation.navigateToAdvanceCheckDetails(navHostController);
            case 13:
                return AdvanceCheckDetailsNavigation.navigateUp(navHostController);
            case 14:
                return AdvanceCheckDetailsNavigation.openChangeAdvancePayment(navHostController);
            case 15:
                return AdvanceCheckDetailsNavigation.openChangeAdvancePaymentSuccess(navHostController);
            case 16:
                return PaymentAdviceDetailsNavigation.navigateToPaymentAdviceDetailsInfo(navHostController);
            case 17:
                return TormeVikWeekScheduleNavigation.navigateUp(navHostController);
            case 18:
                return SolarExplanationNavigation.navigateUp(navHostController);
            case 19:
                return MandateActions.navigateUp(navHostController);
            case 20:
                return MandateActions.navigateToMandateDetails(navHostController);
            case 21:
                return BudgetExplanationNavigation.navigateUp(navHostController);
            case 22:
                return AdvancePaymentNavigation.navigateUp(navHostController);
            case 23:
                return AdvancePaymentNavigation.navigateToChangeAdvancePayment(navHostController);
            case 24:
                return TotalCostExplanationNavigation.navigateUp(navHostController);
            case 25:
                return PaymentAdviceNavigation.navigateToPaymentAdviceDetails(navHostController);
            case 26:
                return ExplanationNavigation.navigateUp(navHostController);
            case 27:
                return ExplanationNavigation.navigateToBreakdown(navHostController);
            case 28:
                return WarningExplanationNavigation.navigateUp(navHostController);
            // Covers id 29 and every other unlisted value.
            default:
                return SolarHeatpumpNavigation.navigateUp(navHostController);
        }
    }
}
