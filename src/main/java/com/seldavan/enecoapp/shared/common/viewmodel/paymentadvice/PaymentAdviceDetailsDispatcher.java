/*
 * Routes one Function1 call on an AdvancePaymentAdvice to either the comparison graph builder or
 * the usage table builder of PaymentAdviceDetailsViewModelImpl. The choice is made by kind, which
 * is fixed when the instance is built.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice;

import kotlin.jvm.functions.Function1;

// one class serves several lambdas; kind selects which one runs
public final class PaymentAdviceDetailsDispatcher implements Function1 {
    public final int kind;
    public final PaymentAdviceDetailsViewModelImpl viewModel;

    public PaymentAdviceDetailsDispatcher(PaymentAdviceDetailsViewModelImpl viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        return switch (kind) {
            case 0 -> PaymentAdviceDetailsViewModelImpl.buildComparisonGraph(
                    viewModel, (AdvancePaymentAdvice) value);
            // Every kind other than 0 builds the usage table, not only kind 1.
            default -> PaymentAdviceDetailsViewModelImpl.buildUsageTable(
                    viewModel, (AdvancePaymentAdvice) value);
        };
    }
}
