/*
 * Forwards a view-model action to one of four screen action handlers, picked by the variant fixed
 * at construction. Each branch casts the argument to its screen's Action type and passes it on
 * together with the state provider and the action handler. An action of the wrong type for the
 * variant throws ClassCastException. The two-argument constructor fixes the variant at 3, which
 * falls to the default branch for the customer care intro screen.
 */
package com.seldavan.enecoapp.ui.screens.advance_check.details;

import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckDetailViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.TermsAndConditionViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareIntroViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountSuccessViewModel;
import com.seldavan.enecoapp.ui.screens.advancepayment.success.AdvancePaymentSuccessScreenKt;
import com.seldavan.enecoapp.ui.screens.afco.TermsAndConditionScreenKt;
import com.seldavan.enecoapp.ui.screens.customercare.CustomerCareIntroScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdvanceCheckDetailsAction implements Function1 {
    /**
     * Variant 0 routes to advance check detail, 1 to terms and conditions and 2 to advance payment
     * success. Variant 3, or any other value, routes to customer care intro.
     */
    public final int variant;
    public final Function1 actionHandler;
    public final Function0 stateProvider;

    public AdvanceCheckDetailsAction(Function0 function0, Function1 function1) {
        this.variant = 3;
        this.actionHandler = function1;
        this.stateProvider = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // The variant selects which screen's action handler this instance forwards to
        switch (this.variant) {
            case 0:
                {
                    AdvanceCheckDetailViewModel.Action action = (AdvanceCheckDetailViewModel.Action) obj;
                    // For example, an instance built with variant 0 and given an
                    // AdvanceCheckDetailViewModel.Action reaches this handler.
                    return AdvanceCheckDetailsScreenKt.handleAdvanceCheckAction(this.stateProvider, this.actionHandler, action);
                }
            case 1:
                {
                    TermsAndConditionViewModel.Action action = (TermsAndConditionViewModel.Action) obj;
                    return TermsAndConditionScreenKt.handleAction(this.stateProvider, this.actionHandler, action);
                }
            case 2:
                {
                    InstallmentAmountSuccessViewModel.Action action = (InstallmentAmountSuccessViewModel.Action) obj;
                    return AdvancePaymentSuccessScreenKt.handleAction(this.stateProvider, this.actionHandler, action);
                }
            default:
                {
                    CustomerCareIntroViewModel.Action action = (CustomerCareIntroViewModel.Action) obj;
                    // Unlike the other branches, this handler takes the action handler before the
                    // state provider.
                    return CustomerCareIntroScreenKt.handleAction(this.actionHandler, this.stateProvider, action);
                }
        }
    }

    /**
     * Lets the caller choose the screen; for example, variant 1 sends every action to the terms
     * and conditions handler.
     */
    public AdvanceCheckDetailsAction(Function0 function0, Function1 function1, int variant) {
        this.variant = variant;
        this.stateProvider = function0;
        this.actionHandler = function1;
    }
}
