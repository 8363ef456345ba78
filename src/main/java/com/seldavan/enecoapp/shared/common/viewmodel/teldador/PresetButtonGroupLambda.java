/*
 * Suspend lambda of arity three that turns a data container and a thermostat screen state into the
 * input for a preset button group. Each call to invoke makes a new instance, stores both arguments
 * in its fields and runs invokeSuspend at once. invokeSuspend never suspends and returns the built
 * input directly.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador;

import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupDefinition;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Builds the preset button group input from the configuration and the thermostat state.
public final class PresetButtonGroupLambda extends SuspendLambda implements Function3 {
    public CommonDataContainer container;
    public ThermostatControlViewModelImpl.State state;

    @Override
    public final Object invoke(Object commonDataContainer, Object thermostatState, Object continuation) {
        // Each call gets its own instance, so the captured container and state never carry over
        // from an earlier invocation; 3 is the arity handed to SuspendLambda.
        PresetButtonGroupLambda presetButtonGroupLambda = new PresetButtonGroupLambda(3, (Continuation) continuation);
        presetButtonGroupLambda.container = (CommonDataContainer) commonDataContainer;
        presetButtonGroupLambda.state = (ThermostatControlViewModelImpl.State) thermostatState;
        return presetButtonGroupLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CommonDataContainer commonDataContainer = this.container;
        ThermostatControlViewModelImpl.State state = this.state;
        // The configuration is null when the container holds neither actual nor stale data. Only
        // the force-refresh flag is read from the state; the other arguments are fixed.
        return new PresetButtonGroupDefinition.Input((TeldaDorConfiguration) commonDataContainer.getActualOrStaleData(), null, false, state.getForceRefreshPresetButtons(), null, 20, null);
    }

    public PresetButtonGroupLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
