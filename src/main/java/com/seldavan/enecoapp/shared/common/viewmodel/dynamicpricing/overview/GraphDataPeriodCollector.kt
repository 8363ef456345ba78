package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import com.seldavan.enecoapp.shared.core.formatting.atEndOfDay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Caps the selected period of each state at the end of the view model's maximum date.
 */
internal class GraphDataPeriodCollector(
    private val collector: FlowCollector<GraphDataViewModel.GraphDataState>,
    private val viewModel: TeldeLixOverviewViewModelImpl,
) : FlowCollector<GraphDataViewModel.GraphDataState> {
    /**
     * The cap is read from viewModel.maxDate on every emission, so a changed max date affects
     * later states without rebuilding the flow.
     */
    override suspend fun emit(value: GraphDataViewModel.GraphDataState) {
        // The state is copied rather than filtered, so no emission is ever dropped; periods
        // already at or before the cap pass unchanged.
        collector.emit(
            value.copy(
                selectedPeriod = value.selectedPeriod.coerceAtMost(viewModel.maxDate.atEndOfDay),
            ),
        )
    }
}
