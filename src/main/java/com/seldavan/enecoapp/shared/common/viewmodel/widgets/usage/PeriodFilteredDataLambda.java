/*
 * Combines a selected period index with periods data and returns the view model's filtered data
 * for that period, or null when no index is selected.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.PeriodsData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PeriodFilteredDataLambda extends SuspendLambda implements Function3 {

    /**
     * Null means no period is selected.
     */
    public Integer periodIndex;

    public PeriodsData periodsData;

    public final UsageCarouselViewModelImpl viewModel;

    public PeriodFilteredDataLambda(Continuation continuation, UsageCarouselViewModelImpl viewModel) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call gets a fresh instance that shares the view model.
        PeriodFilteredDataLambda lambda = new PeriodFilteredDataLambda((Continuation) obj3, this.viewModel);
        lambda.periodIndex = (Integer) obj;
        lambda.periodsData = (PeriodsData) obj2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Integer periodIndex = this.periodIndex;
        PeriodsData periodsData = this.periodsData;
        // The index is first turned into a request model, which is then filtered against
        // periodsData. For example, index 2 calls getUsageRequestModel(2) and passes that model
        // with periodsData to filteredData. A null index returns null without touching the view
        // model.
        return periodIndex == null ? null : this.viewModel.filteredData(this.viewModel.getUsageRequestModel(periodIndex.intValue()), periodsData);
    }
}
