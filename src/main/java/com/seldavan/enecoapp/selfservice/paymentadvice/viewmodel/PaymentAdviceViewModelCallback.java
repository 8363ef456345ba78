/*
 * Turns one Function1 into one of three PaymentAdviceViewModel result handlers, chosen by the
 * stored integer. Load failures, a loaded AdvancePaymentAdvice and save failures each go to their
 * own static method, along with the stored view model.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel;

import com.seldavan.enecoapp.shared.networkcore.api.client.Failure;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice;

import kotlin.jvm.functions.Function1;

public final class PaymentAdviceViewModelCallback implements Function1 {
    public final PaymentAdviceViewModel viewModel;
    public final int variant;

    public PaymentAdviceViewModelCallback(PaymentAdviceViewModel paymentAdviceViewModel, int i) {
        this.variant = i;
        this.viewModel = paymentAdviceViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        PaymentAdviceViewModel paymentAdviceViewModel = this.viewModel;
        // Variants 0 and 2 both take a Failure but route it differently: 0 reports a load failure,
        // and 2, like any other value outside 0 and 1, reports a save failure. Variant 1 needs an
        // AdvancePaymentAdvice.
        switch (i) {
            case 0:
                return PaymentAdviceViewModel.onLoadFailure(paymentAdviceViewModel, (Failure) obj);
            case 1:
                return PaymentAdviceViewModel.onAdviceLoaded(paymentAdviceViewModel, (AdvancePaymentAdvice) obj);
            default:
                return PaymentAdviceViewModel.onSaveFailure(paymentAdviceViewModel, (Failure) obj);
        }
    }
}
