/*
 * Suspend lambda of no arguments that, when run, builds a flow from the manager's toggle-checked
 * flow, remapping each value through a flatMapLatest transform bound to the same manager. Each
 * invoke runs on a fresh copy from create, so runs share no per-run state.
 */
package com.seldavan.enecoapp.shared.common.manager.heatpump;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;

public final class ObserveToggleCheckedLambda extends SuspendLambda implements Function1<Object, Object> {
    public final HeatPumpSimulationStateManager manager;

    public ObserveToggleCheckedLambda(Continuation continuation, HeatPumpSimulationStateManager heatPumpSimulationStateManager) {
        super(1, continuation);
        this.manager = heatPumpSimulationStateManager;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ObserveToggleCheckedLambda(continuation, this.manager);
    }

    @Override
    public final Object invoke(Object continuation) {
        // The lambda takes no input besides its continuation, so the body starts with Unit as its
        // result.
        return ((ObserveToggleCheckedLambda) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // transformLatest cancels the transform still running for an older value when a newer one
        // arrives, so only the latest toggle state feeds the output flow.
        return FlowKt.transformLatest(this.manager.get_isToggleChecked$common_release(), new HeatPumpSimulationStateManager$stateFlow$1$1$invokeSuspend$$inlined$flatMapLatest$1(null, this.manager));
    }
}
