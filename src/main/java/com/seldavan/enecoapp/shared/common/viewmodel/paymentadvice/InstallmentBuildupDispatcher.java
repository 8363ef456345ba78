/*
 * Routes one Function1 call to one of four static helpers of
 * InstallmentAmountBuildupViewModelImpl, passing the held view model and the argument. kind picks
 * the helper: 0 fetches the payment plan from a boolean, and 1 to 3 derive subtitle, disclaimer or
 * check-more content from a PaymentPlan.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice;

import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlan;

import kotlin.jvm.functions.Function1;

// one class serves several lambdas; kind selects which one runs
public final class InstallmentBuildupDispatcher implements Function1 {
    /**
     * Fixed at construction, so an instance always runs the same branch.
     */
    public final int kind;
    public final InstallmentAmountBuildupViewModelImpl viewModel;

    public InstallmentBuildupDispatcher(InstallmentAmountBuildupViewModelImpl viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        return switch (kind) {
            // The boolean cast unboxes the argument, so a null argument throws
            // NullPointerException here.
            case 0 -> InstallmentAmountBuildupViewModelImpl.fetchPaymentPlan(viewModel, (boolean) value);
            case 1 -> InstallmentAmountBuildupViewModelImpl.getSubtitleDefinition(
                    viewModel, (PaymentPlan) value);
            case 2 -> InstallmentAmountBuildupViewModelImpl.getInstallmentDisclaimer(
                    viewModel, (PaymentPlan) value);
            // Any kind other than 0, 1 or 2, negative values included, falls through to this
            // branch.
            default -> InstallmentAmountBuildupViewModelImpl.getCheckMoreDefinition(
                    viewModel, (PaymentPlan) value);
        };
    }
}
