/*
 * Continuation for a suspended turnOffHolidayMode call on ThermostatControlViewModelImpl that
 * keeps a view model reference, the resumed result and the state label. Resuming stores the
 * result, sets the label's sign bit and calls turnOffHolidayMode again with only this
 * continuation.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ThermostatControlViewModelImpl.turnOffHolidayMode.
public final class ThermostatTurnOffHolidayContinuation extends ContinuationImpl {
    public ThermostatControlViewModelImpl viewModelRef;
    public Object result;
    public int label;
    public final ThermostatControlViewModelImpl viewModel;

    public ThermostatTurnOffHolidayContinuation(ThermostatControlViewModelImpl thermostatControlViewModelImpl, Continuation continuation) {
        super(continuation);
        this.viewModel = thermostatControlViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.turnOffHolidayMode(this);
    }
}
