/*
 * Pairs the graph state with the view model's decision on whether to ask for a mandate. invoke
 * binds the graph state, data container and list to a fresh instance that shares the view model,
 * then evaluates it at once without suspending. The decision uses the state's selected type, the
 * container and the list. The result is a Pair of the unchanged graph state and that Boolean.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage;

import Ze.Pair;

import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.GraphDataViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class UsageMandateFunction extends SuspendLambda implements Function4 {
    public GraphDataViewModel.GraphDataState state;
    public CommonDataContainer container;
    public List items;
    public final TeldeLixUsageViewModelImpl viewModel;

    public UsageMandateFunction(Continuation completion, TeldeLixUsageViewModelImpl viewModel) {
        // Arity 4 covers the three inputs plus the trailing Continuation.
        super(4, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        UsageMandateFunction function = new UsageMandateFunction((Continuation) p4, viewModel);
        function.state = (GraphDataViewModel.GraphDataState) p1;
        function.container = (CommonDataContainer) p2;
        function.items = (List) p3;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GraphDataViewModel.GraphDataState graph = this.state;
        CommonDataContainer productStatus = this.container;
        List status = this.items;
        UsageOverviewType selectedType = graph.getSelectedType();
        // The whole container is passed rather than its unwrapped data. The Boolean goes into the
        // Pair exactly as returned, so it is not unboxed here.
        Boolean askMandate = viewModel.shouldAskMandate(selectedType, productStatus, status);
        return new Pair(graph, askMandate);
    }
}
