/*
 * Carries the suspended state of AdvanceCheckDetailViewModelImpl.handleEvent$common_release: the
 * saved view model, a resume label and the last delivered result.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.advancecheck;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdvanceCheckDetailEventContinuation extends ContinuationImpl {
    public AdvanceCheckDetailViewModelImpl savedViewModel;
    public int label;
    public Object result;
    public final AdvanceCheckDetailViewModelImpl viewModel;

    public AdvanceCheckDetailEventContinuation(AdvanceCheckDetailViewModelImpl advanceCheckDetailViewModelImpl, Continuation continuation) {
        super(continuation);
        this.viewModel = advanceCheckDetailViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this call as a resumption before
        // handleEvent$common_release is re-entered with a null event and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleEvent$common_release((AdvanceCheckDetailViewModel.Event) null, this);
    }
}
