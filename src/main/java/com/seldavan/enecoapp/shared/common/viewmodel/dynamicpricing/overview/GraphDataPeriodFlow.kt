/*
 * Wraps an upstream flow of graph states; collecting it passes each state through
 * GraphDataPeriodCollector before it reaches the downstream collector.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GraphDataPeriodFlow(
    private val upstream: Flow<GraphDataViewModel.GraphDataState>,
    private val viewModel: TeldeLixOverviewViewModelImpl,
) : Flow<GraphDataViewModel.GraphDataState> {
    override suspend fun collect(collector: FlowCollector<GraphDataViewModel.GraphDataState>) {
        upstream.collect(GraphDataPeriodCollector(collector, viewModel))
    }
}
