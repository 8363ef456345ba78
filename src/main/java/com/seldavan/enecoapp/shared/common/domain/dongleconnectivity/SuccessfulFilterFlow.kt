/*
 * Restricts a connection-state flow to SuccessfullyConnected states by collecting the upstream
 * through a SuccessfulFilterCollector whenever it is collected. Each collector therefore gets its
 * own upstream subscription.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessfulFilterFlow(private val upstream: Flow<DongleConnectivityService.BluetoothConnectionState>) :
    Flow<DongleConnectivityService.BluetoothConnectionState> {
    override suspend fun collect(collector: FlowCollector<DongleConnectivityService.BluetoothConnectionState>) {
        upstream.collect(SuccessfulFilterCollector(collector))
    }
}
