/*
 * Resumes the suspend method handleEvent$common_release of TeldadorOnboardingViewModelImpl:
 * invokeSuspend stores the resume value in result, flags label and calls that method again with
 * null for both arguments and this object.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding;

import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleEventContinuation extends ContinuationImpl {
    /**
     * Neither savedViewModel nor savedProperties is read or written in this class; invokeSuspend
     * passes only the continuation itself.
     */
    public TeldadorOnboardingViewModelImpl savedViewModel;
    public ExpandableCardGroupDefinition.ViewModel.Action.StepperValueChanged.Properties savedProperties;
    public Object result;
    public int label;
    public final TeldadorOnboardingViewModelImpl viewModel;

    public HandleEventContinuation(TeldadorOnboardingViewModelImpl teldadorOnboardingViewModelImpl, Continuation continuation) {
        super(continuation);
        this.viewModel = teldadorOnboardingViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed so the suspend function reuses it
        this.label |= 0x80000000;
        return this.viewModel.handleEvent$common_release(null, null, this);
    }
}
