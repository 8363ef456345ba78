/*
 * Resumes the suspend method finishOnboarding of TeldadorOnboardingViewModelImpl: invokeSuspend
 * stores the resume value in result, flags label and calls finishOnboarding again with false, null
 * and this object. savedViewModel and savedFlag are not touched by this class.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinishOnboardingContinuation extends ContinuationImpl {
    public TeldadorOnboardingViewModelImpl savedViewModel;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final TeldadorOnboardingViewModelImpl viewModel;

    public FinishOnboardingContinuation(TeldadorOnboardingViewModelImpl teldadorOnboardingViewModelImpl, Continuation continuation) {
        super(continuation);
        this.viewModel = teldadorOnboardingViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed so the suspend function reuses it
        this.label |= 0x80000000;
        return this.viewModel.finishOnboarding(false, null, this);
    }
}
