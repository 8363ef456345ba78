/*
 * Decides whether unit amounts should be shown by combining the UnitAmountState flag with the
 * graph state's selected type. invoke binds both to a fresh instance and evaluates it at once,
 * without suspending.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage;

import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.GraphDataViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UsageShowUnitFunction extends SuspendLambda implements Function3 {
    public GraphDataViewModel.GraphDataState state;
    public UnitAmountState showUnitState;

    public UsageShowUnitFunction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The arity is fixed at 3 here, regardless of what the receiver was built with.
        UsageShowUnitFunction function = new UsageShowUnitFunction(3, (Continuation) p3);
        function.state = (GraphDataViewModel.GraphDataState) p1;
        function.showUnitState = (UnitAmountState) p2;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GraphDataViewModel.GraphDataState graph = this.state;
        // True only when the flag is set and the selected type is not TOTAL. For example, (GAS,
        // true) gives true and (TOTAL, true) gives false, and a false flag always gives false.
        return showUnitState.showUnitAmount && graph.getSelectedType() != UsageOverviewType.TOTAL;
    }
}
