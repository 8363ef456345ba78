/*
 * Holds the saved state of a suspended emitHolidayState call on TeldaDorSettingsViewModelImpl: the
 * view model, the flow collector, the configuration and the holiday state. On resumption,
 * invokeSuspend stores the result, flags the label and re-enters emitHolidayState with null
 * arguments, so the values come from this object.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador;

import com.seldavan.enecoapp.shared.common.domain.teldador.HolidayState;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

// Continuation state of TeldaDorSettingsViewModelImpl.emitHolidayState.
public final class TeldaDorHolidayStateContinuation extends ContinuationImpl {
    public TeldaDorSettingsViewModelImpl viewModelRef;
    public FlowCollector emitter;
    public TeldaDorConfiguration configuration;
    public HolidayState holidayState;
    public Object result;
    public int label;
    public final TeldaDorSettingsViewModelImpl viewModel;

    public TeldaDorHolidayStateContinuation(Continuation continuation, TeldaDorSettingsViewModelImpl teldaDorSettingsViewModelImpl) {
        super(continuation);
        this.viewModel = teldaDorSettingsViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the state number in the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.emitHolidayState(null, null, this);
    }
}
