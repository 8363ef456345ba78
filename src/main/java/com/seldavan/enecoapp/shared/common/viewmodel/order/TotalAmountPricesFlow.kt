/*
 * Maps optional offers to the labelled total-price list. Each item goes with the factory to
 * TotalAmountPricesFlowCollector, and every collection gets its own collector.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TotalAmountPricesFlow(
    private val upstream: Flow<StukjeZonOffer?>,
    private val factory: PieceOfSunOrderViewModelFactory
) : Flow<List<OrderCommonViewModel.Output.Price.LabeledPrice>> {

    override suspend fun collect(collector: FlowCollector<List<OrderCommonViewModel.Output.Price.LabeledPrice>>) {
        val flowCollector = TotalAmountPricesFlowCollector(collector, factory)
        upstream.collect(flowCollector)
    }
}
