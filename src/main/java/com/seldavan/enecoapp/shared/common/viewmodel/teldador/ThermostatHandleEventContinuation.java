/*
 * Continuation for a suspended handleEvent$common_release call on ThermostatControlViewModelImpl
 * that keeps only the result and the state label. On resumption it stores the result, sets the
 * label's sign bit and re-enters the handler with two null arguments.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ThermostatControlViewModelImpl.handleEvent$common_release.
public final class ThermostatHandleEventContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ThermostatControlViewModelImpl viewModel;

    public ThermostatHandleEventContinuation(ThermostatControlViewModelImpl thermostatControlViewModelImpl, Continuation continuation) {
        super(continuation);
        this.viewModel = thermostatControlViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleEvent$common_release(null, null, this);
    }
}
