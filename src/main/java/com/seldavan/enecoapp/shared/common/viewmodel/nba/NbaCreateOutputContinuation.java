/*
 * Continuation for a suspended createOutput call on the NBA view model; each resumption records
 * the outcome and calls createOutput again with this object.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba;

public final class NbaCreateOutputContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Not assigned in this class; a slot for keeping the view model across a suspension.
     */
    public NbaCommonViewModelImpl pendingViewModel;
    public Object result;
    public int label;
    public final NbaCommonViewModelImpl viewModel;

    public NbaCreateOutputContinuation(kotlin.coroutines.Continuation completion, NbaCommonViewModelImpl nbaCommonViewModelImpl) {
        super(completion);
        this.viewModel = nbaCommonViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Both value arguments are null on this path, so state must come from this object.
        return this.viewModel.createOutput(null, null, this);
    }
}
