/*
 * Dispatches one of 30 no-argument navigation actions, each receiving the NavHostController stored
 * at construction, and returns the chosen target's result. Most branches navigate back or up from
 * a screen; the rest open a related screen such as an explanation, banner info or TormeVik
 * settings.
 */
package com.seldavan.enecoapp.ui.navigation;

import kotlin.jvm.functions.Function0;

public final class ScreenFactory implements Function0 {
    // Selects which navigation callback invoke() dispatches to.
    public final int classId;
    public final androidx.navigation.NavHostController navigator;

    /**
     * Parameter order is (navigator, classId); the navigator is the only state any action
     * receives.
     */
    public ScreenFactory(androidx.navigation.NavHostController navHostController, int i) {
        this.classId = i;
        this.navigator = navHostController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return NbtDetailComposable.navigateUpOrFinish$lambda$21(this.navigator);
            case 1:
                // Cases 1 and 2 share EnergyRadarProductComposable: 1 navigates up or finishes and
                // 2 opens the explanation.
                return EnergyRadarProductComposable.navigateUpOrFinish$lambda$0(this.navigator);
            case 2:
                return EnergyRadarProductComposable.navigateToExplanation$lambda$1(this.navigator);
            case 3:
                return CustomerCareIntroBottomSheet.navigateUpOrFinish$lambda$1(this.navigator);
            case 4:
                return EnergyRadarProductDetailBottomSheet.navigateUpOrFinish$lambda$0(this.navigator);
            case 5:
                // Cases 5 and 6 close the info screen and the dynamic-pricing usage explanation.
                return InfoScreenComposable.onInfoScreenNavigateUp$lambda$0(this.navigator);
            case 6:
                return DynamicPricingExplanationComposable.onUsageExplanationClose$lambda$0(this.navigator);
            case 7:
                return ChangeCustomerInfoBottomSheet.navigateBack$lambda$1$lambda$0(this.navigator);
            case 8:
                // Cases 8 and 9 share TeldeLixOverviewComposable: 8 goes forward to banner info
                // and 9 navigates up.
                return TeldeLixOverviewComposable.navigateToBannerInfo$lambda$2(this.navigator);
            case 9:
                return TeldeLixOverviewComposable.onOverviewNavigateUp$lambda$0(this.navigator);
            case 10:
                return TeldeLixOverviewInfoScreen.navigateBack$lambda$0(this.navigator);
            case 11:
                // Cases 10 to 14 each call a navigateBack helper on a separate screen.
                return DongleFlowScreen.navigateBack$lambda$0(this.navigator);
            case 12:
                return AfcoPriceBreakdownScreen.navigateBack$lambda$0(this.navigator);
            case 13:
                return EnergyInsightsDetailScreen.navigateBack$lambda$0(this.navigator);
            case 14:
                return TeldeLixOverviewBannerScreen.navigateBack$lambda$0(this.navigator);
            case 15:
                return EnergyBreakdownRoute.navigateUp$lambda$0(this.navigator);
            case 16:
                return ProductSwitchInfoRoute.navigateUp$lambda$0(this.navigator);
            case 17:
                return DynamicPricingPaymentAdviceRoute.navigateUp$lambda$0(this.navigator);
            case 18:
                // Cases 18 to 23 all belong to TormeVikHomeRoute; only 18 navigates up, and the
                // other five open settings, week schedule, intervention, mandate details and
                // assets settings.
                return TormeVikHomeRoute.navigateUp$lambda$2(this.navigator);
            case 19:
                return TormeVikHomeRoute.navigateToTormeVikSettings$lambda$0(this.navigator);
            case 20:
                return TormeVikHomeRoute.navigateToTormeVikWeekSchedule$lambda$1(this.navigator);
            case 21:
                return TormeVikHomeRoute.navigateToTormeVikIntervention$lambda$3(this.navigator);
            case 22:
                return TormeVikHomeRoute.navigateToMandateDetails$lambda$4(this.navigator);
            case 23:
                return TormeVikHomeRoute.navigateToTormeVikAssetsSettings$lambda$5(this.navigator);
            case 24:
                // Case 24 navigates up from the account selector bottom sheet.
                return AccountSelectorBottomSheetRoute.navigateUp$lambda$1$lambda$0(this.navigator);
            case 25:
                return TormeVikInterventionInfoRoute.navigateUp$lambda$0(this.navigator);
            case 26:
                return NotificationPreferencesDestination.navigateUp$lambda$1(this.navigator);
            case 27:
                // Cases 26 to 28 and the default navigate up from notification preferences, the
                // info screen, settings and payment advice.
                return InfoScreenDestination.navigateUp$lambda$0(this.navigator);
            case 28:
                return SettingsDestination.navigateUp$lambda$7$lambda$6(this.navigator);
            default:
                // Any classId below 0 or above 28 lands here rather than failing, so a wrong id
                // silently navigates up from payment advice.
                return PaymentAdviceDestination.navigateUp$lambda$0(this.navigator);
        }
    }
}
