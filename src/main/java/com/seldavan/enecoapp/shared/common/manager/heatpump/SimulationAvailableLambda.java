/*
 * Suspend lambda of no arguments that passes the manager's simulation-available flow and a new
 * ObserveToggleCheckedLambda to the manager's whenTrue, returning whatever whenTrue returns. Both
 * lambdas hold the same manager instance.
 */
package com.seldavan.enecoapp.shared.common.manager.heatpump;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SimulationAvailableLambda extends SuspendLambda implements Function1<Object, Object> {
    public final HeatPumpSimulationStateManager manager;

    public SimulationAvailableLambda(Continuation continuation, HeatPumpSimulationStateManager heatPumpSimulationStateManager) {
        super(1, continuation);
        this.manager = heatPumpSimulationStateManager;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SimulationAvailableLambda(continuation, this.manager);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SimulationAvailableLambda) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HeatPumpSimulationStateManager manager = this.manager;
        // The inner lambda is built with a null continuation; its create, called from its own
        // invoke, attaches a real continuation for each run.
        return manager.whenTrue$common_release(manager.get_isHeatPumpSimulationAvailable$common_release(), new ObserveToggleCheckedLambda(null, manager));
    }
}
