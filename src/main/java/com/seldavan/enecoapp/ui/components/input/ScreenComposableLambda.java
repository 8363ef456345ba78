/*
 * Implements Kotlin's Function2 as a single dispatcher for thirty static composable targets, each
 * taking two captured objects, two captured ints, the Composer and an int. The constructor stores
 * both objects as plain Object, together with the ints and a case index. invoke later switches on
 * that index, casts the stored objects to the types the chosen target expects, and returns
 * whatever that target returns. Because typing is deferred until invoke, whoever builds an
 * instance must pair the index with objects of the matching types, in the matching order.
 */
package com.seldavan.enecoapp.ui.components.input;

import D.v0_2;

import Q.f0_2;

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase;
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.DividerDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphPriceSelectorDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.HorizontalBarDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.IndicatorIconDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerGroupDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.SelfServiceBannerDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.TextBlockDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.HorizontalChartDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.graph.DonutGraphDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.tormevik.TormeVikStatusHeaderDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.PeriodOverviewChartDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckDetailViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDetailViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerLandingPageCommonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.onboarding.IsmaMitaNexCommonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecNotPossibleViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.assetsSettings.TormeVikAssetsSettingsViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule.TormeVikWeekScheduleViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoFinishedViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.components.ThemeKt;
import com.seldavan.enecoapp.ui.components.banner.SelfServiceBannerComponentKt;
import com.seldavan.enecoapp.ui.components.content.TextBlockComponentKt;
import com.seldavan.enecoapp.ui.components.dialog.BasicDialogComponentKt;
import com.seldavan.enecoapp.ui.components.divider.DividerComponentKt;
import com.seldavan.enecoapp.ui.components.dropdown.DropDownComponentKt;
import com.seldavan.enecoapp.ui.components.error.ErrorLayoutKt;
import com.seldavan.enecoapp.ui.components.graphs.DonutGraphComponentKt;
import com.seldavan.enecoapp.ui.components.graphs.GraphPriceSelectorComponentKt;
import com.seldavan.enecoapp.ui.components.graphs.HorizontalBarComponentKt;
import com.seldavan.enecoapp.ui.components.graphs.HorizontalChartComponentKt;
import com.seldavan.enecoapp.ui.components.graphs.PeriodOverviewChartKt;
import com.seldavan.enecoapp.ui.components.graphs.StaticHorizontalChartComponentKt;
import com.seldavan.enecoapp.ui.components.icon.IndicatorIconDefinitionKt;
import com.seldavan.enecoapp.ui.navigation.AppNavigationKt;
import com.seldavan.enecoapp.ui.navigation.NavigationRoute;
import com.seldavan.enecoapp.ui.screens.advance_check.details.AdvanceCheckDetailsScreenKt;
import com.seldavan.enecoapp.ui.screens.energyinsights.EnergyInsightsDetailScreenKt;
import com.seldavan.enecoapp.ui.screens.energyradar.EnergyRadarProductScreenKt;
import com.seldavan.enecoapp.ui.screens.excustomer.landingpage.ExCustomerLandingPageScreenKt;
import com.seldavan.enecoapp.ui.screens.invoices.talmetec.TalmeTecNotPossibleScreenKt;
import com.seldavan.enecoapp.ui.screens.isma.IsmaMitaNexScreenKt;
import com.seldavan.enecoapp.ui.screens.paymentadvice.PaymentAdviceScreenKt;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikAssetSettingsScreenKt;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikSettingsScreenKt;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikStatusHeaderViewKt;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikWeekScheduleScreenKt;
import com.seldavan.enecoapp.ui.screens.lorvezo.LorveZoFinishedScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;

// Shared restart lambda for several composables; caseIndex selects which one is re-invoked.
public final class ScreenComposableLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 through 28 each pick their own target, and every
     * other value, including 29 and any negative number, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * First object handed to the target. Its required type depends on caseIndex: for example a
     * NavigationRoute for 1, a Function0 for 7 and a Koin for 13.
     */
    public final Object primaryArg;
    /**
     * Second object handed to the target. Cases 12 and 13 cast it to Function2, several screen
     * cases cast it to Function0, and most component cases cast it to a Style.
     */
    public final Object secondaryArg;
    /**
     * Passed through untouched as the target's third argument; invoke never reads or alters it in
     * any other way.
     */
    public final int changed;
    /**
     * Passed through untouched as the target's fourth argument, directly after changed and before
     * the Composer.
     */
    public final int changed1;

    /**
     * caseIndex comes last in the parameter list but is assigned first. Nothing is checked here,
     * so an argument of the wrong type only surfaces later as a ClassCastException when invoke
     * casts it.
     */
    public ScreenComposableLambda(Object primaryArg, Object secondaryArg, int changed, int changed1, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Each branch performs its own casts of composerArg and changedArg. An out-of-range index
     * therefore never skips them, and a null changedArg throws NullPointerException on unboxing
     * only once a branch has been chosen.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch ends in a return, so there is no fall-through and exactly one target runs
        // per invoke call.
        switch (caseIndex) {
            // Pairs a PlatformDatePickerGroupDefinition with its Style. By contrast, the
            // one-argument lambda's case 0 sends only the Style to recomposeDatePickerGroupStyle.
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The Integer cast is followed by unboxing to int, which is the value the target
                // receives as its last argument.
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return DatePickerGroupComponentKt.recomposeDatePickerGroup(
                        (PlatformDatePickerGroupDefinition) primaryArg,
                        (PlatformDatePickerGroupDefinition.Style) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // Route first, analytics use case second. Supplying them in the opposite order makes
            // the NavigationRoute cast throw ClassCastException.
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return AppNavigationKt.reapplyScreenAnalytics(
                        (NavigationRoute) primaryArg,
                        (SendEventUseCase) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // This is the only branch whose target takes a ScaffoldStateManager, which comes
            // before the AdvanceCheckDetailViewModel.
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return AdvanceCheckDetailsScreenKt.invokeAdvanceCheckToast(
                        (ScaffoldStateManager) primaryArg,
                        (AdvanceCheckDetailViewModel) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // Both Output and Style come from EnergyInsightsDetailViewModel. An Output belonging
            // to another view model, such as EnergyRadarProductViewModel's, fails the first cast
            // here.
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return EnergyInsightsDetailScreenKt.onContentRecompose(
                        (EnergyInsightsDetailViewModel.Output) primaryArg,
                        (EnergyInsightsDetailViewModel.Style) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // Mirrors case 3 but for EnergyRadarProductViewModel. Building an instance with index
            // 3 while holding these arguments would throw at the first cast in case 3.
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return EnergyRadarProductScreenKt.recomposeProductContent(
                        (EnergyRadarProductViewModel.Output) primaryArg,
                        (EnergyRadarProductViewModel.Style) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // View model first, Function0 second. Cases 7, 11 and 17 use the reverse order, so
            // those indices cannot be interchanged with this one.
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return TalmeTecNotPossibleScreenKt.recomposeScreen(
                        (TalmeTecNotPossibleViewModel) primaryArg,
                        (Function0) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // Uses the same view-model-then-Function0 order as case 5, here with an
            // IsmaMitaNexCommonViewModel.
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return IsmaMitaNexScreenKt.restartScreen(
                        (IsmaMitaNexCommonViewModel) primaryArg,
                        (Function0) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // Function0 first and TormeVikAssetsSettingsViewModel second, the reverse of the
            // neighbouring TormeVik cases 8 and 10.
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return TormeVikAssetSettingsScreenKt.updateScreen(
                        (Function0) primaryArg,
                        (TormeVikAssetsSettingsViewModel) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // TormeVikChargingSettingsViewModel first, Function0 second; the same order as case 10
            // but not case 7.
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return TormeVikSettingsScreenKt.updateSettingsScreen(
                        (TormeVikChargingSettingsViewModel) primaryArg,
                        (Function0) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // Pairs a definition with its own nested Style, the same arrangement as case 0 and
            // most component cases from 14 onward.
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return TormeVikStatusHeaderViewKt.recomposeStatusHeader(
                        (TormeVikStatusHeaderDefinition) primaryArg,
                        (TormeVikStatusHeaderDefinition.Style) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // TormeVikWeekScheduleViewModel first, Function0 second, matching case 8 rather than
            // case 7.
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return TormeVikWeekScheduleScreenKt.renderScreen(
                        (TormeVikWeekScheduleViewModel) primaryArg,
                        (Function0) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // Function0 comes first and LorveZoFinishedViewModel second, as in cases 7 and 17.
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return LorveZoFinishedScreenKt.invokeScreenLambda(
                        (Function0) primaryArg,
                        (LorveZoFinishedViewModel) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // primaryArg is cast to f0_2 and secondaryArg to Function2. invoke passes that
            // Function2 along as an object and never calls it itself.
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return ThemeKt.restartTheme(
                        (f0_2) primaryArg,
                        (Function2) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // A Koin instance first and a Function2 second, handed to KoinApplicationKt.e together
            // with the two ints, the Composer and the unboxed int.
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return KoinApplicationKt.e(
                        (Koin) primaryArg,
                        (Function2) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // SelfServiceBannerDefinition paired with its own nested Style.
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return SelfServiceBannerComponentKt.rebuildSelfServiceBannerComponent(
                        (SelfServiceBannerDefinition) primaryArg,
                        (SelfServiceBannerDefinition.Style) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // TextBlockDefinition paired with its own Style. A Style belonging to any other
            // definition class fails the second cast.
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return TextBlockComponentKt.renderTextBlockComponent(
                        (TextBlockDefinition) primaryArg,
                        (TextBlockDefinition.Style) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // DialogDefinition first, then a Function0, which is the order used by the view-model
            // screen cases 5, 6, 8 and 10.
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return BasicDialogComponentKt.recomposeDialog(
                        (DialogDefinition) primaryArg,
                        (Function0) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // Function0 first and ExCustomerLandingPageCommonViewModel second, the same order as
            // cases 7 and 11.
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return ExCustomerLandingPageScreenKt.recomposeScreen(
                        (Function0) primaryArg,
                        (ExCustomerLandingPageCommonViewModel) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // A cast of null never throws in Java, so a null primaryArg reaches recomposeDivider
            // unchanged. The same holds for every object cast in this switch.
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                // primaryArg must be of type androidx.compose.ui.Modifier rather than a DividerDefinition; only the
                // Style is a definition type here.
                return DividerComponentKt.recomposeDivider(
                        (androidx.compose.ui.Modifier) primaryArg,
                        (DividerDefinition.Style) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // primaryArg is cast to unnamed.c_2 and secondaryArg to unnamed.b_2 before both reach
            // the drop-down target.
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return DropDownComponentKt.recomposeDropDown(
                        (unnamed.c_2) primaryArg,
                        (unnamed.b_2) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // ErrorComponentDefinition first, then secondaryArg is cast to v0_2. This is the only
            // branch taking that type.
            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return ErrorLayoutKt.errorLayoutWrapper(
                        (ErrorComponentDefinition) primaryArg,
                        (v0_2) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // DonutGraphDefinition paired with its own nested Style.
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return DonutGraphComponentKt.invokeDonutGraphComponent(
                        (DonutGraphDefinition) primaryArg,
                        (DonutGraphDefinition.Style) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // GraphPriceSelectorDefinition paired with its own nested Style.
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return GraphPriceSelectorComponentKt.recomposeGraphPriceSelector(
                        (GraphPriceSelectorDefinition) primaryArg,
                        (GraphPriceSelectorDefinition.Style) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // HorizontalBarDefinition paired with its own nested Style.
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return HorizontalBarComponentKt.composeHorizontalBarComponent(
                        (HorizontalBarDefinition) primaryArg,
                        (HorizontalBarDefinition.Style) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // The Style comes from BaseHorizontalChartDefinition rather than
            // HorizontalChartDefinition. Case 26 casts to the same Style type, so a single Style
            // object passes the cast in either chart branch.
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return HorizontalChartComponentKt.composeHorizontalChartComponent(
                        (HorizontalChartDefinition) primaryArg,
                        (BaseHorizontalChartDefinition.Style) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // PeriodOverviewChartDefinition paired with its own nested Style.
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return PeriodOverviewChartKt.renderPeriodOverviewChart(
                        (PeriodOverviewChartDefinition) primaryArg,
                        (PeriodOverviewChartDefinition.Style) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // StaticHorizontalChartDefinition with the shared BaseHorizontalChartDefinition.Style,
            // as in case 24.
            case 26: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return StaticHorizontalChartComponentKt.renderStaticHorizontalChartComponent(
                        (StaticHorizontalChartDefinition) primaryArg,
                        (BaseHorizontalChartDefinition.Style) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // IndicatorIconDefinition paired with its own nested Style.
            case 27: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return IndicatorIconDefinitionKt.updateIndicatorIcon(
                        (IndicatorIconDefinition) primaryArg,
                        (IndicatorIconDefinition.Style) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // The payment advice pair is split across two indices. 28 casts primaryArg to
            // Output.NoAdvice and calls recomposeNoAdviceContent, while the default branch casts
            // it to Output.Advice; both share PaymentAdviceViewModel.Style.
            case 28: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return PaymentAdviceScreenKt.recomposeNoAdviceContent(
                        (PaymentAdviceViewModel.Output.NoAdvice) primaryArg,
                        (PaymentAdviceViewModel.Style) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // Reached for 29 and for any value outside 0 to 28, for example -1 or 100. A wrong
            // index is therefore routed here and throws at the Output.Advice cast unless
            // primaryArg happens to be of that type.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedValue = (Integer) changedArg;
                int changed = this.changed;
                int changed1 = this.changed1;
                return PaymentAdviceScreenKt.recomposeAdviceContent(
                        (PaymentAdviceViewModel.Output.Advice) primaryArg,
                        (PaymentAdviceViewModel.Style) secondaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
        }
    }
}
