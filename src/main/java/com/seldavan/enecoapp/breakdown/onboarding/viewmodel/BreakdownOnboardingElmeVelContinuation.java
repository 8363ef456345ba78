package com.seldavan.enecoapp.breakdown.onboarding.viewmodel;

import coroutines.Continuation;

import continuations.ContinuationImpl;

public final class BreakdownOnboardingElmeVelContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The high bit marks that the suspend call is resuming rather than starting fresh.
     */
    public int state;
    public final BreakdownOnboardingViewModel viewModel;

    public BreakdownOnboardingElmeVelContinuation(BreakdownOnboardingViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE before re-entering lets checkElmeVelPresent tell that it
        // was called with an existing continuation to resume.
        this.state |= Integer.MIN_VALUE;
        return viewModel.checkElmeVelPresent(this);
    }
}
