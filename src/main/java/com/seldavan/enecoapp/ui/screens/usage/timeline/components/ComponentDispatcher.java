/*
 * One Function2 type that renders any of thirteen composables, chosen by kind, each taking a
 * stored argument, a stored changed mask, the composer and the caller's mask. Callers pass the
 * composer and an Integer, kind picks the target, argument is cast to the type that target needs,
 * and the target's result is returned unchanged. The same class serves usage, advance check,
 * advance payment, advertisement, demo connectivity, ex-customer and Nbt detail screens, and each
 * instance stays bound to one target for its life.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityDebugViewModel;
import com.seldavan.enecoapp.shared.common.ui.design.component.AdvertisementDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageDropdownMenuDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckDetailViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckInfoViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerLandingPageCommonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountSuccessViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtDetailViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel;
import com.seldavan.enecoapp.ui.components.advertisement.AdvertisementComponentKt;
import com.seldavan.enecoapp.ui.screens.advance_check.details.component.AdvanceCheckDetailComponentKt;
import com.seldavan.enecoapp.ui.screens.advance_check.info.component.AdvanceCheckEmptyStateComponentKt;
import com.seldavan.enecoapp.ui.screens.advance_check.info.component.AdvanceCheckInfoComponentKt;
import com.seldavan.enecoapp.ui.screens.advancepayment.edit.component.AdvancePaymentComponentKt;
import com.seldavan.enecoapp.ui.screens.advancepayment.edit.component.AdvancedPaymentStepperComponentKt;
import com.seldavan.enecoapp.ui.screens.advancepayment.success.AdvancePaymentSuccessScreenKt;
import com.seldavan.enecoapp.ui.screens.demo.DemoConnectivityScreenKt;
import com.seldavan.enecoapp.ui.screens.excustomer.landingpage.components.ExCustomerLandingPageComponentKt;
import com.seldavan.enecoapp.ui.screens.nbt.NbtDetailScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComponentDispatcher implements Function2 {
    /**
     * Selects the target: 0 to 11 each have their own case, and every other value, such as 12 or
     * -1, falls to the NbtDetail branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen target casts to, or invoke throws
     * ClassCastException.
     */
    public final Object argument;
    /**
     * Stored mask passed as the first int to every target, ahead of the mask supplied at call
     * time.
     */
    public final int changed;

    public ComponentDispatcher(Object argument, int changed, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The cast is to Integer, so a Long or other Number here throws ClassCastException.
        int intValue = ((Integer) changedObject).intValue();
        // For example, kind 7 with a CanChange.Stepper argument and changed 1 calls
        // renderStepper(stepper, 1, composer, intValue) and returns its result.
        switch (this.kind) {
            case 0:
                return UsageDropdownComponentKt.invokeUsageDropdownComponent((UsageDropdownMenuDefinition) this.argument, this.changed, composer, intValue);
            case 1:
                // Kind 1 takes an Overview and kind 2 one of its Section values, so a caller
                // dispatching a section must use kind 2.
                return UsageOverviewComponentKt.updateOverviewComponent((UsageOverviewViewModel.Output.Overview) this.argument, this.changed, composer, intValue);
            case 2:
                return UsageTimelineComponentKt.updateTimelineComponent((UsageOverviewViewModel.Output.Overview.Section) this.argument, this.changed, composer, intValue);
            case 3:
                return AdvanceCheckDetailComponentKt.invokeAdvanceCheckDetailsComponent((AdvanceCheckDetailViewModel.Content.Advice) this.argument, this.changed, composer, intValue);
            case 4:
                return AdvanceCheckEmptyStateComponentKt.invokeEmptyStateComponent((AdvanceCheckInfoViewModel.Output.Error) this.argument, this.changed, composer, intValue);
            case 5:
                return AdvanceCheckInfoComponentKt.invokeInfoComponent((AdvanceCheckInfoViewModel.Output.Info) this.argument, this.changed, composer, intValue);
            case 6:
                return AdvancePaymentComponentKt.renderAdvancePaymentComponent((SteppingInstallmentAmountViewModel.Output.CanChange) this.argument, this.changed, composer, intValue);
            case 7:
                return AdvancedPaymentStepperComponentKt.renderStepper((SteppingInstallmentAmountViewModel.Output.CanChange.Stepper) this.argument, this.changed, composer, intValue);
            case 8:
                return AdvancePaymentSuccessScreenKt.showContent((InstallmentAmountSuccessViewModel.Output) this.argument, this.changed, composer, intValue);
            case 9:
                return AdvertisementComponentKt.invokeAdvertisementComponentPreview((AdvertisementDefinition) this.argument, this.changed, composer, intValue);
            case 10:
                // Cases 10, 11 and the default bind the cast argument to a local first and
                // otherwise follow the same call pattern as the other branches.
                DongleConnectivityDebugViewModel dongleConnectivityDebugViewModel = (DongleConnectivityDebugViewModel) this.argument;
                return DemoConnectivityScreenKt.renderScreen(dongleConnectivityDebugViewModel, this.changed, composer, intValue);
            case 11:
                ExCustomerLandingPageCommonViewModel.Output.LandingPage landingPage = (ExCustomerLandingPageCommonViewModel.Output.LandingPage) this.argument;
                return ExCustomerLandingPageComponentKt.renderLandingPage(landingPage, this.changed, composer, intValue);
            default:
                NbtDetailViewModel.Output output = (NbtDetailViewModel.Output) this.argument;
                return NbtDetailScreenKt.renderContent(output, this.changed, composer, intValue);
        }
    }
}
