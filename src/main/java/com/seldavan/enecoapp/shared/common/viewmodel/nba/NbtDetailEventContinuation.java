/*
 * Continuation for a suspended handleEvent call on the NBT detail view model; every resumption
 * stores the outcome, flags the label and re-enters handleEvent with itself.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba;

public final class NbtDetailEventContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    /**
     * The sign bit set below marks a resumption; the lower bits keep the step number.
     */
    public int label;
    public final NbtDetailViewModelImpl viewModel;

    public NbtDetailEventContinuation(NbtDetailViewModelImpl nbtDetailViewModelImpl, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = nbtDetailViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The event argument is null here, so the resumed step cannot rely on it.
        return this.viewModel.handleEvent$common_release((NbtDetailViewModel.Event) null, (kotlin.coroutines.Continuation) this);
    }
}
