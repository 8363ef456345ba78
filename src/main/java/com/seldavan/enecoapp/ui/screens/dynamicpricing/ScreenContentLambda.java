/*
 * Runs again one of seventeen static composable functions with the same saved arguments, choosing
 * it by a switchIndex fixed at construction. Each target takes a value, a style or callback, a
 * saved int, the Composer and the incoming int. This shape lets one class serve screens such as
 * the TeldeLix overview, notification preferences, TormeVik settings and week schedule, order
 * details, energy breakdown and payment advice. arg and style are stored as Object and cast per
 * branch to the types that branch needs, so an instance built with a mismatched index and value
 * pair fails with a ClassCastException on invoke.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing;

import com.seldavan.enecoapp.shared.common.ui.design.component.DesktopHeaderDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckDetailViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.notifications.NotificationSettingsViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule.TormeVikWeekScheduleViewModel;
import com.seldavan.enecoapp.ui.components.content.DesktopHeaderComponentKt;
import com.seldavan.enecoapp.ui.components.error.ErrorComponentKt;
import com.seldavan.enecoapp.ui.runtime.EffectsKt;
import com.seldavan.enecoapp.ui.screens.advance_check.details.component.AdvanceCheckDetailsMessageComponentKt;
import com.seldavan.enecoapp.ui.screens.energybreakdown.EnergyBreakdownScreenKt;
import com.seldavan.enecoapp.ui.screens.paymentadvice.InstallmentAmountBuildupScreenKt;
import com.seldavan.enecoapp.ui.screens.paymentadvice.PaymentAdviceDetailsScreenKt;
import com.seldavan.enecoapp.ui.screens.selfservice.notifications.NotificationPreferencesScreenKt;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikSettingsScreenKt;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikWeekScheduleScreenKt;
import com.seldavan.enecoapp.ui.screens.lorvezo.OrderDetailsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.KoinApplication;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable this shared lambda class re-invokes
    public final int switchIndex;
    /**
     * The first argument forwarded to the target, such as a screen output, a KoinApplication or an
     * IconButtonDefinition, depending on switchIndex.
     */
    public final Object arg;
    /**
     * The second argument forwarded: usually a Style, but a Function2 for indices 7 and 9 and a
     * Function0 for index 8.
     */
    public final Object style;
    /**
     * Saved int passed to the target ahead of the composer, separate from the int that arrives
     * with each invoke.
     */
    public final int changedBits;

    /**
     * switchIndex comes last here, while arg, style and changedBits keep the order the targets
     * take them.
     */
    public ScreenContentLambda(Object arg, Object style, int changedBits, int switchIndex) {
        this.switchIndex = switchIndex;
        this.arg = arg;
        this.style = style;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int i = this.switchIndex;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The incoming int is read through Number, so any boxed numeric type is accepted.
        int intValue = ((Number) changed).intValue();
        int i2 = this.changedBits;
        // Indices 0 to 15 each name a target; every other value falls to the default branch.
        switch (i) {
            case 0:
                return TeldeLixOverviewScreenKt.recomposeOverviewContent((TeldeLixOverviewViewModel.Output.OverviewOutput) this.arg, (MarkdownTextDefinition.Style) this.style, i2, composer, intValue);
            case 1:
                return NotificationPreferencesScreenKt.recomposeContent((NotificationSettingsViewModel.Output.Default) this.arg, (NotificationSettingsViewModel.Style) this.style, i2, composer, intValue);
            case 2:
                return TormeVikSettingsScreenKt.updateDefaultOutput((TormeVikChargingSettingsViewModel.Output.Default) this.arg, (TormeVikChargingSettingsViewModel.Style) this.style, i2, composer, intValue);
            case 3:
                // Indices 2 and 3 call different functions of the same screen file for its default
                // and error outputs; 4 and 5 do the same for the week schedule, and 10 to 12 cover
                // the empty, default and error energy breakdown outputs.
                return TormeVikSettingsScreenKt.updateErrorOutput((TormeVikChargingSettingsViewModel.Output.Error) this.arg, (TormeVikChargingSettingsViewModel.Style) this.style, i2, composer, intValue);
            case 4:
                return TormeVikWeekScheduleScreenKt.renderDefaultOutput((TormeVikWeekScheduleViewModel.Output.Default) this.arg, (TormeVikWeekScheduleViewModel.Style) this.style, i2, composer, intValue);
            case 5:
                return TormeVikWeekScheduleScreenKt.renderErrorOutput((TormeVikWeekScheduleViewModel.Output.Error) this.arg, (TormeVikWeekScheduleViewModel.Style) this.style, i2, composer, intValue);
            case 6:
                return OrderDetailsScreenKt.contentUpdateWrapper((OrderDetailsViewModel.Output.Default) this.arg, (OrderDetailsViewModel.Style) this.style, i2, composer, intValue);
            case 7:
                // Here arg is passed uncast as Object, and style is a Function2 callback rather
                // than a Style.
                return EffectsKt.recomposeEffect(this.arg, (Function2) this.style, i2, composer, intValue);
            case 8:
                return AdvanceCheckDetailsMessageComponentKt.invokeAdvanceCheckDetailsMessageComponent((AdvanceCheckDetailViewModel.Content.Message) this.arg, (Function0) this.style, i2, composer, intValue);
            case 9:
                // The KoinApplication and Function2 are forwarded with the same pair of ints as
                // the other branches.
                return KoinApplicationKt.d((KoinApplication) this.arg, (Function2) this.style, i2, composer, intValue);
            case 10:
                return EnergyBreakdownScreenKt.renderEmpty((EnergyBreakdownDetailsViewModel.Output.Empty) this.arg, (EnergyBreakdownDetailsViewModel.Style) this.style, i2, composer, intValue);
            case 11:
                return EnergyBreakdownScreenKt.renderContent((EnergyBreakdownDetailsViewModel.Output.Default) this.arg, (EnergyBreakdownDetailsViewModel.Style) this.style, i2, composer, intValue);
            case 12:
                return EnergyBreakdownScreenKt.renderError((EnergyBreakdownDetailsViewModel.Output.Error) this.arg, (EnergyBreakdownDetailsViewModel.Style) this.style, i2, composer, intValue);
            case 13:
                return DesktopHeaderComponentKt.invokeLoadingState((D.E_2) this.arg, (DesktopHeaderDefinition.Style) this.style, i2, composer, intValue);
            case 14:
                return ErrorComponentKt.innerErrorComponentWithStyle((ErrorComponentDefinition) this.arg, (ErrorComponentDefinition.Style) this.style, i2, composer, intValue);
            case 15:
                return InstallmentAmountBuildupScreenKt.recomposeAmountBuildupContent((InstallmentAmountBuildupViewModel.Output.AmountBuildup) this.arg, (InstallmentAmountBuildupViewModel.Style) this.style, i2, composer, intValue);
            // Every index outside 0 to 15, including negative ones, lands here and casts arg and
            // style to IconButtonDefinition types.
            default:
                return PaymentAdviceDetailsScreenKt.setupCloseButtonContent((IconButtonDefinition) this.arg, (IconButtonDefinition.Style) this.style, i2, composer, intValue);
        }
    }
}
