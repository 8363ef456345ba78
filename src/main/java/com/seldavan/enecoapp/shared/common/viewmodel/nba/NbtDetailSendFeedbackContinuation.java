/*
 * Continuation for a suspended sendFeedback call on the NBT detail view model; on resumption it
 * records the outcome, flags the label and calls sendFeedback again with this object.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba;

import com.seldavan.enecoapp.shared.core.model.nba.Nba;

public final class NbtDetailSendFeedbackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * These three slots are never written by this class; they exist for holding a view model, an
     * Nba and a flag across a suspension.
     */
    public NbtDetailViewModelImpl pendingViewModel;
    public Nba pendingNba;
    public boolean pendingFeedback;
    public Object result;
    public int label;
    public final NbtDetailViewModelImpl viewModel;

    public NbtDetailSendFeedbackContinuation(NbtDetailViewModelImpl nbtDetailViewModelImpl, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = nbtDetailViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The false argument on this path is not the saved feedback value, which has its own slot
        // above.
        return this.viewModel.sendFeedback(false, this);
    }
}
