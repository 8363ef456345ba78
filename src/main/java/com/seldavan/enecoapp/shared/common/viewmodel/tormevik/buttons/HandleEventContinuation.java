/*
 * Holds the suspended state of handleEvent on the button view model, which is the resumed result,
 * the state label and the owning view model. On resume it calls handleEvent again with itself, so
 * that the method can pick up where it stopped.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleEventContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final TormeVikButtonViewModelImpl viewModel;

    public HandleEventContinuation(TormeVikButtonViewModelImpl viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // flags the continuation as resumed before re-entering handleEvent
        labelState |= 0x80000000;
        return viewModel.handleEvent$common_release((TormeVikButtonViewModel.Event) null, (Continuation) this);
    }
}
