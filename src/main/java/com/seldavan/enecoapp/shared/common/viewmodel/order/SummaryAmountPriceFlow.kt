/*
 * Maps optional offers to a fixed price output. Each item goes with the factory to
 * SummaryAmountPriceFlowCollector, and every collection gets a fresh collector.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SummaryAmountPriceFlow(
    private val upstream: Flow<StukjeZonOffer?>,
    private val factory : PieceOfSunOrderViewModelFactory
) : Flow<OrderCommonViewModel.Output.Price> {

    override suspend fun collect(collector: FlowCollector<OrderCommonViewModel.Output.Price>) {
        val flowCollector = SummaryAmountPriceFlowCollector(collector, factory)
        upstream.collect(flowCollector)
    }
}
