/*
 * Holds the saved state of a suspended emitNextPresetLabel call on ThermostatControlViewModelImpl:
 * the flow collector, the preset label in progress, the resumed result and the state label.
 * Resuming hands control back to that call.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

// Continuation state of ThermostatControlViewModelImpl.emitNextPresetLabel.
public final class SetpointPresetLabelContinuation extends ContinuationImpl {
    public FlowCollector emitter;
    public TeldaDorPresetHelper.PresetLabel presetLabel;
    public Object result;
    public int label;
    public final ThermostatControlViewModelImpl viewModel;

    public SetpointPresetLabelContinuation(ThermostatControlViewModelImpl thermostatControlViewModelImpl, Continuation continuation) {
        super(continuation);
        this.viewModel = thermostatControlViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes negative but still
        // ends in 1.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.emitNextPresetLabel(null, 0, null, null, null, null, this);
    }
}
