/*
 * Wraps an upstream State flow so that each collect subscribes to the upstream again through an
 * AbleToConnectFilterCollector. Only states whose isAbleToConnect() is true come out.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbleToConnectFilterFlow(private val upstream: Flow<DongleConnectivityDebugViewModelImpl.State>) :
    Flow<DongleConnectivityDebugViewModelImpl.State> {
    override suspend fun collect(collector: FlowCollector<DongleConnectivityDebugViewModelImpl.State>) {
        upstream.collect(AbleToConnectFilterCollector(collector))
    }
}
