/*
 * Suspended state of AfcoFlowViewModelImpl.submitOffer: the saved view model, a resume label and
 * the last result, with invokeSuspend re-entering submitOffer through this object.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AfcoFlowSubmitOfferContinuation extends ContinuationImpl {
    public AfcoFlowViewModelImpl savedViewModel;
    public int label;
    public Object result;
    public final AfcoFlowViewModelImpl viewModel;

    public AfcoFlowSubmitOfferContinuation(Continuation continuation, AfcoFlowViewModelImpl afcoFlowViewModelImpl) {
        super(continuation);
        this.viewModel = afcoFlowViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set so the re-entered call is flagged as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.submitOffer(null, this);
    }
}
