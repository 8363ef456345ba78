/*
 * Gathers five inputs (graph state, graph bar, list, data container and chart definition) and
 * hands them to the view model's getUsageOutput, together with the selected ids fixed at
 * construction. invoke copies the view model and ids into a fresh instance, binds the five
 * arguments and evaluates at once, without suspending. Before the call, the container is unwrapped
 * to its actual-or-stale ProductStatus.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage;

import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.GraphDataViewModel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductStatus;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class UsageOutputFunction extends SuspendLambda implements Function6 {
    public GraphDataViewModel.GraphDataState state;
    public UsageGraphBar graphBar;
    public List items;
    public CommonDataContainer container;
    public StaticHorizontalChartDefinition definition;
    public final TeldeLixUsageViewModelImpl viewModel;
    public final List selectedIds;

    public UsageOutputFunction(TeldeLixUsageViewModelImpl viewModel, List selectedIds, Continuation completion) {
        super(6, completion);
        this.viewModel = viewModel;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // Every instance made from this one shares the same selected ids list by reference.
        UsageOutputFunction function = new UsageOutputFunction(this.viewModel, this.selectedIds, (Continuation) p6);
        function.state = (GraphDataViewModel.GraphDataState) p1;
        function.graphBar = (UsageGraphBar) p2;
        function.items = (List) p3;
        function.container = (CommonDataContainer) p4;
        function.definition = (StaticHorizontalChartDefinition) p5;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Only the container's actual-or-stale data reaches the view model, cast to ProductStatus;
        // a non-null value of another type fails here with ClassCastException.
        ProductStatus actualOrStaleData = (ProductStatus) this.container.getActualOrStaleData();
        // getUsageOutput takes the graph bar before the state, the reverse of the order the inputs
        // arrive in.
        return this.viewModel.getUsageOutput(this.graphBar, this.state, this.items, actualOrStaleData, this.selectedIds, this.definition);
    }
}
