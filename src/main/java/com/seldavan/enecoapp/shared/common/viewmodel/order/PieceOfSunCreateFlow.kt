/*
 * Adapts a flow of CommonDataContainer wrappers into a flow of plain, nullable StukjeZonOffer
 * values. It does this by sending each upstream item through PieceOfSunCreateFlowCollector, which
 * unwraps it.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PieceOfSunCreateFlow(
    private val upstream: Flow<CommonDataContainer<StukjeZonOffer>>
) : Flow<StukjeZonOffer?> {

    /**
     * Cold flow: each collect call builds its own collector and subscribes to upstream again.
     */
    override suspend fun collect(collector: FlowCollector<StukjeZonOffer?>) {
        val flowCollector = PieceOfSunCreateFlowCollector(collector)
        upstream.collect(flowCollector)
    }
}
