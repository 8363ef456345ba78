/*
 * Routes a view-model action to either the price breakdown or the mandate onboarding action
 * handler. Which one is decided by the constructor that built the instance: the one taking the
 * state provider first sets variant 0 for price breakdown, and the one taking the two-argument
 * callback first sets variant 1 for mandate onboarding. Each branch casts the action to its
 * screen's type, so passing the other screen's action throws ClassCastException.
 */
package com.seldavan.enecoapp.ui.screens.afco;

import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.PriceBreakdownViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateOnboardingViewModel;
import com.seldavan.enecoapp.ui.screens.mandate.onboarding.OnboardingMandateScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AfcoActionRouter implements Function1 {
    public final int variant;
    public final Function0 stateProvider;

    public AfcoActionRouter(Function0 function0, Function2 function2) {
        this.variant = 0;
        this.stateProvider = function0;
        this.onAction = function2;
    }

    public final Function2 onAction;

    @Override
    public final Object invoke(Object obj) {
        // The variant selects which screen's action handler this instance forwards to
        switch (this.variant) {
            case 0:
                {
                    PriceBreakdownViewModel.Action action = (PriceBreakdownViewModel.Action) obj;
                    return PriceBreakdownScreenKt.handleAction(this.stateProvider, this.onAction, action);
                }
            // Variant 1, or any other value, lands here.
            default:
                {
                    MandateOnboardingViewModel.Action action = (MandateOnboardingViewModel.Action) obj;
                    // This handler takes the callback before the state provider, the reverse of
                    // the price breakdown call.
                    return OnboardingMandateScreenKt.handleAction(this.onAction, this.stateProvider, action);
                }
        }
    }

    public AfcoActionRouter(Function2 function2, Function0 function0) {
        this.variant = 1;
        this.onAction = function2;
        this.stateProvider = function0;
    }
}
