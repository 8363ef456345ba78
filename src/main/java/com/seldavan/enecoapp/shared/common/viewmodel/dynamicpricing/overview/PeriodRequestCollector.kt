/*
 * Turns each graph state into a period request whose start date the selected aggregation derives
 * from the selected period's date, keeping the aggregation alongside it.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import kotlinx.coroutines.flow.FlowCollector

internal class PeriodRequestCollector(
    private val collector: FlowCollector<TeldeLixOverviewViewModelImpl.PeriodRequestData>,
) :
    FlowCollector<GraphDataViewModel.GraphDataState> {
    override suspend fun emit(value: GraphDataViewModel.GraphDataState) {
        val state = value
        collector.emit(
            TeldeLixOverviewViewModelImpl.PeriodRequestData(
                state.selectedAggregation.determineStartDate(state.selectedPeriod.date),
                state.selectedAggregation,
            ),
        )
    }
}
