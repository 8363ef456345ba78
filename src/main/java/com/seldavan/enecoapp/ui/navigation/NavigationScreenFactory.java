/*
 * Packs 29 no-argument navigation actions into one Function0 class, each bound to the
 * NavHostController captured at construction. invoke runs exactly one action, chosen by classId,
 * and returns whatever the target returns. The actions range from navigating up and finishing to
 * opening TeldaDor preset, holiday, schedule and settings screens.
 */
package com.seldavan.enecoapp.ui.navigation;

import kotlin.jvm.functions.Function0;

public final class NavigationScreenFactory implements Function0 {
    // Selects which navigation callback invoke() dispatches to.
    public final int classId;
    public final androidx.navigation.NavHostController navigator;

    /**
     * classId is the last parameter and is not range-checked, so negative values also reach the
     * default branch.
     */
    public NavigationScreenFactory(androidx.navigation.NavHostController navHostController, int i) {
        this.classId = i;
        this.navigator = navHostController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case number is fixed by the call sites that build this class, for example 18 from
        // TeldaDorTimeSlotRoute. Renumbering a case breaks those callers without any compile
        // error. Any value above 27 falls into the default branch.
        switch (this.classId) {
            case 0:
                // Cases 0 to 2 each call a navigateUp helper; only the route owning the helper
                // differs.
                return TalmeTecNotPossibleRoute.navigateUp$lambda$0(this.navigator);
            case 1:
                return PriceCapServiceMessageRoute.navigateUp$lambda$0(this.navigator);
            case 2:
                return RedeliveryExplanationRoute.navigateUp$lambda$0(this.navigator);
            case 3:
                return ProductInfoDestination.onNavigateUp$lambda$2$lambda$1(this.navigator);
            case 4:
                return MandateDetailsDestination.onNavigateUp$lambda$2$lambda$1(this.navigator);
            case 5:
                // Case 5 is named for finishing the activity rather than navigating up, yet it
                // receives only the navigator.
                return OnboardingMandateDestination.finishActivity$lambda$1$lambda$0(this.navigator);
            case 6:
                return IsmaMitaNexDestination.onNavigateUp$lambda$2$lambda$1(this.navigator);
            case 7:
                // Case 7 moves forward to the change-advance-payment screen, while case 8
                // navigates up from the same destination.
                return OrderDetailsDestination.navigateToChangeAdvancePayment$lambda$1$lambda$0(this.navigator);
            case 8:
                return OrderDetailsDestination.onNavigateUp$lambda$2$lambda$1(this.navigator);
            case 9:
                return TariffInfoDestination.onNavigateUp$lambda$2$lambda$1(this.navigator);
            case 10:
                // Cases 10 to 17 open TeldaDor presets, holiday mode, schedule and settings
                // screens.
                return TeldaDorPresetsRoute.openPresetEditor$lambda$2$lambda$1(this.navigator);
            case 11:
                return TeldaDorPresetsRoute.openPresetList$lambda$1$lambda$0(this.navigator);
            case 12:
                return TeldaDorHolidayModeRoute.openHolidayMode$lambda$1$lambda$0(this.navigator);
            case 13:
                return TeldaDorScheduleRoute.openScheduleSettings$lambda$1$lambda$0(this.navigator);
            case 14:
                return TeldaDorScheduleRoute.openSchedule$lambda$0(this.navigator);
            case 15:
                return TeldaDorSettingsRoute.openSettings$lambda$2$lambda$1(this.navigator);
            case 16:
                return TeldaDorSettingsRoute.openSettingsList$lambda$1$lambda$0(this.navigator);
            case 17:
                return TeldaDorSettingsRoute.openSettingsDetail$lambda$2$lambda$1(this.navigator);
            case 18:
                // Case 18 calls TeldaDorTimeSlotRoute.popBackStack, which ignores popBackStack()'s
                // boolean result and returns Unit.
                return TeldaDorTimeSlotRoute.popBackStack(this.navigator);
            case 19:
                return TeldaDorEditDayComposable.navigateUp$lambda$1(this.navigator);
            case 20:
                return TeldaDorCopyDayComposable.navigateUp$lambda$1(this.navigator);
            case 21:
                return TeldaDorEditTemperaturePresetsComposable.navigateUp$lambda$1(this.navigator);
            case 22:
                // Cases 22 to 26 all belong to ThermostatControlComposable: four forward
                // navigations followed by navigateUpOrFinish.
                return ThermostatControlComposable.navigateToTeldaDorSettings$lambda$0(this.navigator);
            case 23:
                return ThermostatControlComposable.navigateToEditSchedule$lambda$1(this.navigator);
            case 24:
                return ThermostatControlComposable.navigateToHolidayMode$lambda$2(this.navigator);
            case 25:
                return ThermostatControlComposable.navigateToEditTemperaturePresets$lambda$3(this.navigator);
            case 26:
                return ThermostatControlComposable.navigateUpOrFinish$lambda$4(this.navigator);
            case 27:
                // Case 27 and the default are the navigateUpOrFinish variants on
                // YearOverviewInfoComposable and TermsAndConditionsBottomSheet.
                return YearOverviewInfoComposable.navigateUpOrFinish$lambda$1$lambda$0(this.navigator);
            default:
                // Reached by 28 and every other unmatched value, so a wrong classId closes the
                // terms-and-conditions sheet instead of failing.
                return TermsAndConditionsBottomSheet.navigateUpOrFinish$lambda$0(this.navigator);
        }
    }
}
