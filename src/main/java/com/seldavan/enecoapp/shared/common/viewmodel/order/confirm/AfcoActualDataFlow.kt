/*
 * Turns a stream of CommonDataContainer<Afco> into Afco? values; each collect call runs upstream
 * through a new AfcoActualDataCollector, keeping order and emitting once per container.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AfcoActualDataFlow(private val upstream: Flow<CommonDataContainer<Afco>>) :
    Flow<Afco?> {
    public override suspend fun collect(collector: FlowCollector<Afco?>) {
        upstream.collect(AfcoActualDataCollector<CommonDataContainer<Afco>>(collector))
    }
}
