/*
 * Continuation for a suspended handleEvent$common_release call on
 * TeldaDorWidgetCommonViewModelImpl that keeps only the resumed result and the state label. On
 * resumption it stores the result, sets the label's sign bit and re-enters the handler with a null
 * event, because no event is held here.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of TeldaDorWidgetCommonViewModelImpl.handleEvent$common_release.
public final class TeldaDorWidgetHandleEventContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TeldaDorWidgetCommonViewModelImpl viewModel;

    public TeldaDorWidgetHandleEventContinuation(Continuation continuation, TeldaDorWidgetCommonViewModelImpl teldaDorWidgetCommonViewModelImpl) {
        super(continuation);
        this.viewModel = teldaDorWidgetCommonViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleEvent$common_release((TeldaDorWidgetCommonViewModel.Event) null, (Continuation) this);
    }
}
