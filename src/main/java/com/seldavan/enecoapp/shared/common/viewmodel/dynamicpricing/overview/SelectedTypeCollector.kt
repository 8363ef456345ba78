/*
 * Forwards only the selected usage overview type of each graph state to the wrapped collector,
 * dropping the rest of the state.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedTypeCollector(
    private val collector: FlowCollector<UsageOverviewType>,
) : FlowCollector<GraphDataViewModel.GraphDataState> {
    override suspend fun emit(value: GraphDataViewModel.GraphDataState) {
        collector.emit(value.selectedType)
    }
}
