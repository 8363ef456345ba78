/*
 * Turns a stream of optional offers into savings text. Each item goes to
 * SummaryAmountDetailsFlowCollector together with the factory that supplies the chosen amount.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SummaryAmountDetailsFlow(
    private val upstream: Flow<StukjeZonOffer?>,
    private val factory : PieceOfSunOrderViewModelFactory
) : Flow<AttributedText> {

    /**
     * A new collector is created for each collection, so separate collections share only the
     * factory.
     */
    override suspend fun collect(collector: FlowCollector<AttributedText>) {
        val flowCollector = SummaryAmountDetailsFlowCollector(collector, factory)
        upstream.collect(flowCollector)
    }
}
