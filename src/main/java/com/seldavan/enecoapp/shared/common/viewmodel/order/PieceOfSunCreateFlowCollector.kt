/*
 * Unwraps each CommonDataContainer into its actual-or-stale offer and passes it on, one emission
 * per upstream item.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.FlowCollector

class PieceOfSunCreateFlowCollector(
    private val collector: FlowCollector<StukjeZonOffer?>
) : FlowCollector<CommonDataContainer<StukjeZonOffer>> {
    override suspend fun emit(value: CommonDataContainer<StukjeZonOffer>) {
        // A null here is forwarded unchanged, and the collectors fed by this flow treat it as
        // having no offer.
        collector.emit(value.actualOrStaleData)
    }
}
