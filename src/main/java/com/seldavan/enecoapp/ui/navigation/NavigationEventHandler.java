/*
 * Routes one incoming value to one of seventeen navigation callbacks, each handed the same stored
 * NavHostController. classId picks the target and also fixes how the argument is cast:
 * NavOptionsBuilder, Integer, Boolean, a view-model event or action, CustomerCareEnum,
 * OfferProductCombination or Xg.x_2. A mismatch between classId and the value a caller passes
 * fails at the cast with a ClassCastException, or with a NullPointerException when null reaches an
 * unboxing branch.
 */
package com.seldavan.enecoapp.ui.navigation;

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum;
import com.seldavan.enecoapp.shared.common.viewmodel.institutions.InstitutionsViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorSettingsViewModel;
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductCombination;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationEventHandler implements Function1 {
    // Selects which navigation callback invoke() dispatches to.
    public final int classId;
    public final androidx.navigation.NavHostController navigator;

    /**
     * classId is the second parameter; the navigator is shared by every branch.
     */
    public NavigationEventHandler(androidx.navigation.NavHostController navHostController, int i) {
        this.classId = i;
        this.navigator = navHostController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Unit appNavigationGraph$lambda$1$lambda$0;
                // Cases 0 and 7 are the only ones taking a NavOptionsBuilder; both still receive
                // the navigator alongside it.
                appNavigationGraph$lambda$1$lambda$0 = MandateDetailsDestination.appNavigationGraph$lambda$1$lambda$0(this.navigator, (androidx.navigation.NavOptionsBuilder) obj);
                return appNavigationGraph$lambda$1$lambda$0;
            case 1:
                Unit openPresetById$lambda$9$lambda$8;
                // Cases 1 to 4 and 9 unbox an Integer with intValue(), so a null argument throws.
                openPresetById$lambda$9$lambda$8 = TeldaDorPresetsRoute.openPresetById$lambda$9$lambda$8(this.navigator, ((Integer) obj).intValue());
                return openPresetById$lambda$9$lambda$8;
            case 2:
                Unit openPresetDetail$lambda$7$lambda$5$lambda$4;
                // Cases 1 and 2 both take an Integer for TeldaDorPresetsRoute, calling
                // openPresetById and openPresetDetail respectively.
                openPresetDetail$lambda$7$lambda$5$lambda$4 = TeldaDorPresetsRoute.openPresetDetail$lambda$7$lambda$5$lambda$4(this.navigator, ((Integer) obj).intValue());
                return openPresetDetail$lambda$7$lambda$5$lambda$4;
            case 3:
                Unit openScheduleTimeSlot$lambda$14$lambda$12$lambda$11;
                // Cases 3 and 4 share TeldaDorScheduleRoute but differ in target: 3 opens a
                // schedule time slot and 4 a schedule day for the given Integer.
                openScheduleTimeSlot$lambda$14$lambda$12$lambda$11 = TeldaDorScheduleRoute.openScheduleTimeSlot$lambda$14$lambda$12$lambda$11(this.navigator, ((Integer) obj).intValue());
                return openScheduleTimeSlot$lambda$14$lambda$12$lambda$11;
            case 4:
                Unit openScheduleDay$lambda$15;
                openScheduleDay$lambda$15 = TeldaDorScheduleRoute.openScheduleDay$lambda$15(this.navigator, ((Integer) obj).intValue());
                return openScheduleDay$lambda$15;
            case 5:
                Unit createTeldaDorSettingsRoute$lambda$47$lambda$46;
                // Case 5 takes a TeldaDorSettingsViewModel.Event and case 10 an
                // InstitutionsViewModel.Action, so each of these instances is tied to one screen's
                // event type.
                createTeldaDorSettingsRoute$lambda$47$lambda$46 = TeldaDorSettingsRoute.createTeldaDorSettingsRoute$lambda$47$lambda$46(this.navigator, (TeldaDorSettingsViewModel.Event) obj);
                return createTeldaDorSettingsRoute$lambda$47$lambda$46;
            case 6:
                Unit EnergyRadarProductRoute$lambda$7$lambda$6;
                // Case 6 forwards an Xg.x_2 to EnergyRadarProductComposable along with the
                // navigator.
                EnergyRadarProductRoute$lambda$7$lambda$6 = EnergyRadarProductComposable.EnergyRadarProductRoute$lambda$7$lambda$6(this.navigator, (Xg.x_2) obj);
                return EnergyRadarProductRoute$lambda$7$lambda$6;
            case 7:
                Unit buildPopUpToTopOptions$lambda$0;
                buildPopUpToTopOptions$lambda$0 = RouteNavigationComposable.buildPopUpToTopOptions$lambda$0(this.navigator, (androidx.navigation.NavOptionsBuilder) obj);
                return buildPopUpToTopOptions$lambda$0;
            case 8:
                Unit AdvancePaymentSuccessRoute$lambda$12$lambda$11;
                // Case 8 calls AdvancePaymentSuccessDestination.navigateToTermAmountBuildUp with
                // the Boolean unboxed first.
                AdvancePaymentSuccessRoute$lambda$12$lambda$11 = AdvancePaymentSuccessDestination.navigateToTermAmountBuildUp(this.navigator, ((Boolean) obj).booleanValue());
                return AdvancePaymentSuccessRoute$lambda$12$lambda$11;
            case 9:
                Unit createTormeVikOnboardingRoute$lambda$1$lambda$0;
                createTormeVikOnboardingRoute$lambda$1$lambda$0 = TormeVikOnboardingRoute.createTormeVikOnboardingRoute$lambda$1$lambda$0(this.navigator, ((Integer) obj).intValue());
                return createTormeVikOnboardingRoute$lambda$1$lambda$0;
            case 10:
                Unit SettingsRoute$lambda$47$lambda$46;
                SettingsRoute$lambda$47$lambda$46 = SettingsDestination.SettingsRoute$lambda$47$lambda$46(this.navigator, (InstitutionsViewModel.Action) obj);
                return SettingsRoute$lambda$47$lambda$46;
            case 11:
                Unit PaymentAdviceRoute$lambda$12$lambda$11;
                // Cases 8, 11, 13 and 14 unbox a Boolean with booleanValue(), so a null argument
                // throws a NullPointerException.
                PaymentAdviceRoute$lambda$12$lambda$11 = PaymentAdviceDestination.PaymentAdviceRoute$lambda$12$lambda$11(this.navigator, ((Boolean) obj).booleanValue());
                return PaymentAdviceRoute$lambda$12$lambda$11;
            case 12:
                Unit PaymentAdviceRoute$lambda$16$lambda$15;
                // Cases 12 and 13 both call YearCheckDestination; case 12 passes a
                // CustomerCareEnum and case 13 a Boolean.
                PaymentAdviceRoute$lambda$16$lambda$15 = YearCheckDestination.PaymentAdviceRoute$lambda$16$lambda$15(this.navigator, (CustomerCareEnum) obj);
                return PaymentAdviceRoute$lambda$16$lambda$15;
            case 13:
                Unit PaymentAdviceRoute$lambda$18$lambda$17;
                PaymentAdviceRoute$lambda$18$lambda$17 = YearCheckDestination.PaymentAdviceRoute$lambda$18$lambda$17(this.navigator, ((Boolean) obj).booleanValue());
                return PaymentAdviceRoute$lambda$18$lambda$17;
            case 14:
                Unit AdvancePaymentRoute$lambda$9$lambda$8;
                AdvancePaymentRoute$lambda$9$lambda$8 = AdvancePaymentDestination.AdvancePaymentRoute$lambda$9$lambda$8(this.navigator, ((Boolean) obj).booleanValue());
                return AdvancePaymentRoute$lambda$9$lambda$8;
            case 15:
                Unit AfcoPriceBreakdownRoute$lambda$7$lambda$6;
                // Case 15 and the default both take an OfferProductCombination and differ only in
                // target: price breakdown versus tariff info.
                AfcoPriceBreakdownRoute$lambda$7$lambda$6 = AfcoFlowRoute.AfcoPriceBreakdownRoute$lambda$7$lambda$6(this.navigator, (OfferProductCombination) obj);
                return AfcoPriceBreakdownRoute$lambda$7$lambda$6;
            // Every classId above 15 or below 0 reaches AfcoTariffInfoRoute.
            default:
                Unit AfcoTariffInfoRoute$lambda$9$lambda$8;
                AfcoTariffInfoRoute$lambda$9$lambda$8 = AfcoFlowRoute.AfcoTariffInfoRoute$lambda$9$lambda$8(this.navigator, (OfferProductCombination) obj);
                return AfcoTariffInfoRoute$lambda$9$lambda$8;
        }
    }
}
