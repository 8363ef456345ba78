/*
 * Collects stateless single-argument callbacks from many screens under one Function1, chosen by
 * classId. Cases 0 to 11 configure NavigationRoutes arguments on a NavArgumentBuilder, cases 12 to
 * 24 are screen-level handlers, transitions and pop-up options, and cases 25 to 28 plus the
 * default map an Intent, ApiResponse, JsonValue or ReminderFrequency to a value. No field besides
 * classId is stored, so each behaviour gets everything from its argument. Return types vary: cases
 * 28 and the default give a String, and cases 22, 23 and 25 to 27 return their target's result
 * untyped.
 */
package com.seldavan.enecoapp.ui.navigation;

import android.content.Intent;

import com.seldavan.enecoapp.meterreadings.reminders.AdhocReadingReminderView;
import com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info.TariffsInfoViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderFrequency;
import com.seldavan.enecoapp.ui.screens.afco.TariffInfoScreenKt;
import com.seldavan.enecoapp.ui.screens.dynamicpricing.TeldeLixOverviewScreenKt;
import com.seldavan.enecoapp.ui.screens.dynamicpricing.UsageDatePickerDialog;
import com.seldavan.enecoapp.ui.screens.energyradar.EnergyRadarProductScreenKt;
import com.seldavan.enecoapp.ui.screens.info.BottomSheetInfoScreenKt;
import com.seldavan.enecoapp.ui.screens.info.InfoScreenKt;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikWeekScheduleContent;
import com.seldavan.enecoapp.ui.screens.start.StartScreenContent2;
import com.seldavan.enecoapp.ui.screens.start.StartScreenKt;
import com.seldavan.enecoapp.util.UtilityFunctionsKt;
import com.seldavan.enecoapp.util.coroutines.ExponentialBackoffKt;
import com.urbanairship.automation.deferred.AutomationDeferredResult;
import com.urbanairship.json.JsonValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Raw Function1 with Object in and out; a wrong argument type surfaces only as a
 * ClassCastException at the branch's cast.
 */
public final class NavigationRouteResultHandler implements Function1 {
    // Selects which callback invoke() dispatches to.
    public final int classId;

    /**
     * Not range-checked: values below 0 or above 28 all run
     * ReadingsReminderViewModel.frequencyTitle.
     */
    public NavigationRouteResultHandler(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Unit afcoTermsAndConditionOfferTypeArgument$lambda$9$lambda$8;
                // Cases 0 to 11 continue the NavigationRoutes argument blocks of
                // NavigationRouteArgHandler, here for the afco terms offer type, usage,
                // change-advance-payment alert, mandate, TormeVik, mandate onboarding and product
                // detail arguments.
                afcoTermsAndConditionOfferTypeArgument$lambda$9$lambda$8 = NavigationRoutes.afcoTermsAndConditionOfferTypeArgument$lambda$9$lambda$8((androidx.navigation.NavArgumentBuilder) obj);
                return afcoTermsAndConditionOfferTypeArgument$lambda$9$lambda$8;
            case 1:
                Unit usageOverviewTypeArgument$lambda$12$lambda$11;
                // Cases 1 to 4 cover the usage route: overview type, date of usage, interval and
                // month-overview flag.
                usageOverviewTypeArgument$lambda$12$lambda$11 = NavigationRoutes.usageOverviewTypeArgument$lambda$12$lambda$11((androidx.navigation.NavArgumentBuilder) obj);
                return usageOverviewTypeArgument$lambda$12$lambda$11;
            case 2:
                Unit usageDateOfUsageArgument$lambda$15$lambda$14;
                usageDateOfUsageArgument$lambda$15$lambda$14 = NavigationRoutes.usageDateOfUsageArgument$lambda$15$lambda$14((androidx.navigation.NavArgumentBuilder) obj);
                return usageDateOfUsageArgument$lambda$15$lambda$14;
            case 3:
                Unit usageIntervalArgument$lambda$18$lambda$17;
                usageIntervalArgument$lambda$18$lambda$17 = NavigationRoutes.usageIntervalArgument$lambda$18$lambda$17((androidx.navigation.NavArgumentBuilder) obj);
                return usageIntervalArgument$lambda$18$lambda$17;
            case 4:
                Unit usageShowMonthOverviewArgument$lambda$21$lambda$20;
                usageShowMonthOverviewArgument$lambda$21$lambda$20 = NavigationRoutes.usageShowMonthOverviewArgument$lambda$21$lambda$20((androidx.navigation.NavArgumentBuilder) obj);
                return usageShowMonthOverviewArgument$lambda$21$lambda$20;
            case 5:
                Unit changeAdvancePaymentReadMoreAlertStatusArgument$lambda$24$lambda$23;
                // Case 5 is the alert-status counterpart of the read-more amount block in case 6
                // of NavigationRouteArgHandler.
                changeAdvancePaymentReadMoreAlertStatusArgument$lambda$24$lambda$23 = NavigationRoutes.changeAdvancePaymentReadMoreAlertStatusArgument$lambda$24$lambda$23((androidx.navigation.NavArgumentBuilder) obj);
                return changeAdvancePaymentReadMoreAlertStatusArgument$lambda$24$lambda$23;
            case 6:
                Unit mandateTypeArgument$lambda$27$lambda$26;
                mandateTypeArgument$lambda$27$lambda$26 = NavigationRoutes.mandateTypeArgument$lambda$27$lambda$26((androidx.navigation.NavArgumentBuilder) obj);
                return mandateTypeArgument$lambda$27$lambda$26;
            case 7:
                Unit tormeVikArgument$lambda$30$lambda$29;
                tormeVikArgument$lambda$30$lambda$29 = NavigationRoutes.tormeVikArgument$lambda$30$lambda$29((androidx.navigation.NavArgumentBuilder) obj);
                return tormeVikArgument$lambda$30$lambda$29;
            case 8:
                Unit mandateOnboardingShowInsightsArgument$lambda$33$lambda$32;
                // Cases 8 and 9 are the two mandate-onboarding flags, ShowInsights and ShowIsma.
                mandateOnboardingShowInsightsArgument$lambda$33$lambda$32 = NavigationRoutes.mandateOnboardingShowInsightsArgument$lambda$33$lambda$32((androidx.navigation.NavArgumentBuilder) obj);
                return mandateOnboardingShowInsightsArgument$lambda$33$lambda$32;
            case 9:
                Unit mandateOnboardingShowIsmaArgument$lambda$36$lambda$35;
                mandateOnboardingShowIsmaArgument$lambda$36$lambda$35 = NavigationRoutes.mandateOnboardingShowIsmaArgument$lambda$36$lambda$35((androidx.navigation.NavArgumentBuilder) obj);
                return mandateOnboardingShowIsmaArgument$lambda$36$lambda$35;
            case 10:
                Unit productDetailProductTypeArgument$lambda$39$lambda$38;
                productDetailProductTypeArgument$lambda$39$lambda$38 = NavigationRoutes.productDetailProductTypeArgument$lambda$39$lambda$38((androidx.navigation.NavArgumentBuilder) obj);
                return productDetailProductTypeArgument$lambda$39$lambda$38;
            case 11:
                Unit productDetailInfoTypeArgument$lambda$42$lambda$41;
                productDetailInfoTypeArgument$lambda$42$lambda$41 = NavigationRoutes.productDetailInfoTypeArgument$lambda$42$lambda$41((androidx.navigation.NavArgumentBuilder) obj);
                return productDetailInfoTypeArgument$lambda$42$lambda$41;
            case 12:
                Unit handleTariffInfoAction$lambda$3;
                // Case 12 is the only branch here that takes a view-model action,
                // TariffsInfoViewModel.Action.
                handleTariffInfoAction$lambda$3 = TariffInfoScreenKt.handleTariffInfoAction$lambda$3((TariffsInfoViewModel.Action) obj);
                return handleTariffInfoAction$lambda$3;
            case 13:
                Unit ignoreDateSelected$lambda$3;
                // Cases 13 to 15 all accept an Xg.x_2 but go to three different screens' methods,
                // so the classId, not the argument type, decides which screen's handler runs.
                ignoreDateSelected$lambda$3 = TeldeLixOverviewScreenKt.ignoreDateSelected$lambda$3((Xg.x_2) obj);
                return ignoreDateSelected$lambda$3;
            case 14:
                Unit ignoreDateSelected$lambda$0;
                ignoreDateSelected$lambda$0 = UsageDatePickerDialog.ignoreDateSelected$lambda$0((Xg.x_2) obj);
                return ignoreDateSelected$lambda$0;
            case 15:
                Unit ignoreProductDetailDate$lambda$0;
                ignoreProductDetailDate$lambda$0 = EnergyRadarProductScreenKt.ignoreProductDetailDate$lambda$0((Xg.x_2) obj);
                return ignoreProductDetailDate$lambda$0;
            case 16:
                Unit ignoreUsageOverviewType$lambda$3;
                // Cases 16 and 17 both take a UsageOverviewType; 16 targets
                // BottomSheetInfoScreenKt and 17 InfoScreenKt.
                ignoreUsageOverviewType$lambda$3 = BottomSheetInfoScreenKt.ignoreUsageOverviewType$lambda$3((UsageOverviewType) obj);
                return ignoreUsageOverviewType$lambda$3;
            case 17:
                Unit ignoreUsageOverviewType$lambda$8;
                ignoreUsageOverviewType$lambda$8 = InfoScreenKt.ignoreUsageOverviewType$lambda$8((UsageOverviewType) obj);
                return ignoreUsageOverviewType$lambda$8;
            case 18:
                Unit applyPaddingModifier$lambda$10;
                // Case 18 receives a Modifier, yet its local is typed Unit, so the target returns
                // Unit rather than a new Modifier.
                applyPaddingModifier$lambda$10 = InfoScreenKt.applyPaddingModifier$lambda$10((androidx.compose.ui.Modifier) obj);
                return applyPaddingModifier$lambda$10;
            case 19:
                Unit ignoreTimeSelection$lambda$17;
                // Case 19 is the only branch casting to Xg.D_2.
                ignoreTimeSelection$lambda$17 = TormeVikWeekScheduleContent.ignoreTimeSelection$lambda$17((Xg.D_2) obj);
                return ignoreTimeSelection$lambda$17;
            case 20:
                Unit bottomNavigationOf$lambda$6;
                // Case 20 maps a StartViewModel.Output for the start screen's bottom navigation.
                bottomNavigationOf$lambda$6 = StartScreenKt.bottomNavigationOf$lambda$6((StartViewModel.Output) obj);
                return bottomNavigationOf$lambda$6;
            case 21:
                Unit popUpToInclusive$lambda$8;
                // Cases 21 and 24 both take an l2.c0_2 but call different pop-up-inclusive
                // helpers, on StartScreenKt and StartScreenContent2.
                popUpToInclusive$lambda$8 = StartScreenKt.popUpToInclusive$lambda$8((l2.c0_2) obj);
                return popUpToInclusive$lambda$8;
            case 22:
                // Cases 22 and 23 return the value built from a w.g_2 directly, without a Unit
                // local, so their result type is whatever the target declares.
                return StartScreenKt.defaultStartEnterTransition$lambda$1((w.g_2) obj);
            case 23:
                return StartScreenKt.defaultStartExitTransition$lambda$2((w.g_2) obj);
            case 24:
                Unit configurePopUpToInclusive$lambda$3;
                configurePopUpToInclusive$lambda$3 = StartScreenContent2.configurePopUpToInclusive$lambda$3((l2.c0_2) obj);
                return configurePopUpToInclusive$lambda$3;
            case 25:
                // Cases 25 to 27 also return their target's value directly; case 27 is the only
                // one delegating to a library parser, AutomationDeferredResult.parse.
                return UtilityFunctionsKt.returnIntent$lambda$5((Intent) obj);
            case 26:
                return ExponentialBackoffKt.alwaysTrue$lambda$0((ApiResponse) obj);
            case 27:
                // Nothing in invoke catches exceptions, so a failure inside parse propagates to
                // the caller.
                return AutomationDeferredResult.parse((JsonValue) obj);
            case 28:
                String reminderFrequencyTitle$lambda$0;
                // Case 28 and the default both turn a ReminderFrequency into a String title, one
                // for the ad-hoc reminder view and one for the readings reminder view model.
                reminderFrequencyTitle$lambda$0 = AdhocReadingReminderView.reminderFrequencyTitle$lambda$0((ReminderFrequency) obj);
                return reminderFrequencyTitle$lambda$0;
            default:
                String frequencyTitle$lambda$0;
                frequencyTitle$lambda$0 = ReadingsReminderViewModel.frequencyTitle$lambda$0((ReminderFrequency) obj);
                return frequencyTitle$lambda$0;
        }
    }
}
