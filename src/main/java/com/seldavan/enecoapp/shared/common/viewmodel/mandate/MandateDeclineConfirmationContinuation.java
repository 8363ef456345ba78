/*
 * Continuation for a suspended confirm call on the mandate decline view model: each resumption
 * stores the outcome and re-enters confirm with this object as its continuation.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mandate;

public final class MandateDeclineConfirmationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MandateDeclineConfirmationCommonViewModelImpl pendingViewModel;
    public Object result;
    public int label;
    public final MandateDeclineConfirmationCommonViewModelImpl viewModel;

    public MandateDeclineConfirmationContinuation(MandateDeclineConfirmationCommonViewModelImpl mandateDeclineConfirmationCommonViewModelImpl, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = mandateDeclineConfirmationCommonViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.confirm(this);
    }
}
