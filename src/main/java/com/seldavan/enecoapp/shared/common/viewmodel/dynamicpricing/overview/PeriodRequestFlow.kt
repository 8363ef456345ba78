/*
 * Maps an upstream flow of graph states into period requests by collecting it through
 * PeriodRequestCollector, once per downstream collection.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PeriodRequestFlow(
    private val upstream: Flow<GraphDataViewModel.GraphDataState>,
) : Flow<TeldeLixOverviewViewModelImpl.PeriodRequestData> {
    override suspend fun collect(collector: FlowCollector<TeldeLixOverviewViewModelImpl.PeriodRequestData>) {
        upstream.collect(PeriodRequestCollector(collector))
    }
}
