/*
 * Adapts a flow of usage containers into a flow of info screen outputs. Each collect starts
 * collecting the usage flow and passes every container to a new
 * UsageRedeliveryExplanationFlowCollector, which emits one output per container downstream.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import kotlinx.datetime.LocalDate

import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsageRedeliveryExplanationFlow(
    private val usage: Flow<CommonDataContainer<List<Usage>>>,
    private val selectedInterval: Interval,
    private val selectedDate: LocalDate
) : Flow<InfoScreenViewModel.Output> {
    override suspend fun collect(collector: FlowCollector<InfoScreenViewModel.Output>) {
        usage.collect(
            UsageRedeliveryExplanationFlowCollector(
                collector,
                selectedInterval,
                selectedDate
            )
        )
    }
}
