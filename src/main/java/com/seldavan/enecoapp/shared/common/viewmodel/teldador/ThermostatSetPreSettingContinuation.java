/*
 * Continuation for a suspended setPreSetting call on ThermostatControlViewModelImpl that keeps a
 * view model reference, the resumed result and the state label between suspensions. Resuming
 * stores the result, sets the sign bit on label and calls setPreSetting again with a null
 * argument.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ThermostatControlViewModelImpl.setPreSetting.
public final class ThermostatSetPreSettingContinuation extends ContinuationImpl {
    public ThermostatControlViewModelImpl viewModelRef;
    public Object result;
    public int label;
    public final ThermostatControlViewModelImpl viewModel;

    public ThermostatSetPreSettingContinuation(ThermostatControlViewModelImpl thermostatControlViewModelImpl, Continuation continuation) {
        super(continuation);
        this.viewModel = thermostatControlViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.setPreSetting(null, this);
    }
}
