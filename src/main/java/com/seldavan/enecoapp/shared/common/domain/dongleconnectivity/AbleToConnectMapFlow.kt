/*
 * Exposes an upstream State flow as a Boolean flow. Each collect runs the upstream through an
 * AbleToConnectMapCollector, which yields one Boolean per State.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbleToConnectMapFlow(private val upstream: Flow<DongleConnectivityDebugViewModelImpl.State>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AbleToConnectMapCollector(collector))
    }
}
