/*
 * Asks the view model to refresh data for a fixed list of selected ids and returns Unit. create
 * makes a fresh instance with the same view model and ids and ignores the incoming value. invoke
 * runs that instance at once, and the refresh call is its only effect.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UsageRefreshFunction extends SuspendLambda implements Function2 {
    public final TeldeLixUsageViewModelImpl viewModel;
    public final List selectedIds;

    public UsageRefreshFunction(TeldeLixUsageViewModelImpl viewModel, List selectedIds, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is dropped, so instances differ only in their completion.
        return new UsageRefreshFunction(viewModel, selectedIds, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UsageRefreshFunction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        viewModel.refreshData(selectedIds);
        return Unit.INSTANCE;
    }
}
