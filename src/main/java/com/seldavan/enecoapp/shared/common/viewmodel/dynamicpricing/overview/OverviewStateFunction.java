/*
 * Combines a CommonDataContainer and a GraphDataState into a TariffsResponse. invoke binds both to
 * a new instance and evaluates it at once, without suspending.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview;

import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OverviewStateFunction extends SuspendLambda implements Function3 {
    public CommonDataContainer container;
    public GraphDataViewModel.GraphDataState state;

    public OverviewStateFunction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The arity is fixed at 3 for the two inputs plus the Continuation, whatever arity the
        // receiver was built with.
        OverviewStateFunction function = new OverviewStateFunction(3, (Continuation) p3);
        function.container = (CommonDataContainer) p1;
        function.state = (GraphDataViewModel.GraphDataState) p2;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CommonDataContainer container = this.container;
        GraphDataViewModel.GraphDataState graph = this.state;
        // The argument order flips here: the inputs arrive as container then state, but
        // TariffsResponse takes state then container.
        return new TariffsResponse(graph, container);
    }
}
