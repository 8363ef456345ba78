/*
 * Continuation for a suspended handleEvent call on the mandate detail view model; on resumption it
 * records the outcome, flags the label and calls handleEvent again with itself.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mandate;

public final class MandateDetailEventContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Never assigned here; a spare slot for keeping the view model across a suspension.
     */
    public MandateDetailCommonViewModelImpl pendingViewModel;
    public Object result;
    public int label;
    public final MandateDetailCommonViewModelImpl viewModel;

    public MandateDetailEventContinuation(MandateDetailCommonViewModelImpl mandateDetailCommonViewModelImpl, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = mandateDetailCommonViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The event argument is null on this path, so whatever the resumed step needs must come
        // from this object's fields.
        return this.viewModel.handleEvent$common_release((MandateDetailCommonViewModel.Event) null, (kotlin.coroutines.Continuation) this);
    }
}
