/*
 * Resumes the suspend method submitConfiguration of TeldadorOnboardingViewModelImpl: invokeSuspend
 * stores the resume value in result, flags label and calls submitConfiguration again with this
 * object as its only argument.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitConfigurationContinuation extends ContinuationImpl {
    /**
     * savedViewModel, savedValue and savedList are not read or written in this class; only result
     * and label change in invokeSuspend.
     */
    public TeldadorOnboardingViewModelImpl savedViewModel;
    public Integer savedValue;
    public List savedList;
    public Object result;
    public int label;
    public final TeldadorOnboardingViewModelImpl viewModel;

    public SubmitConfigurationContinuation(TeldadorOnboardingViewModelImpl teldadorOnboardingViewModelImpl, Continuation continuation) {
        super(continuation);
        this.viewModel = teldadorOnboardingViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed so the suspend function reuses it
        this.label |= 0x80000000;
        return this.viewModel.submitConfiguration(this);
    }
}
