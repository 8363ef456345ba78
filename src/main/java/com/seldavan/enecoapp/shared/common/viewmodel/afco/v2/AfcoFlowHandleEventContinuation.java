/*
 * Keeps the suspended state of AfcoFlowViewModelImpl.handleEvent$common_release across
 * suspensions, saving the view model, event, input, value, state and page next to a resume label
 * and the last result.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AfcoFlowHandleEventContinuation extends ContinuationImpl {
    public AfcoFlowViewModelImpl savedViewModel;
    public Object savedEvent;
    public Object savedInput;
    public Object savedValue;
    public AfcoFlowViewModelImpl.State savedState;
    public AfcoFlowViewModelImpl.Page savedPage;
    public int label;
    public Object result;
    public final AfcoFlowViewModelImpl viewModel;

    public AfcoFlowHandleEventContinuation(Continuation continuation, AfcoFlowViewModelImpl afcoFlowViewModelImpl) {
        super(continuation);
        this.viewModel = afcoFlowViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption; both data arguments go in as null when
        // handleEvent$common_release is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleEvent$common_release(null, null, this);
    }
}
