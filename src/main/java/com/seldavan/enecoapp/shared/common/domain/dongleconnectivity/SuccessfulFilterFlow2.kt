/*
 * Restricts a connection-state flow to SuccessfullyConnected states through a
 * SuccessfulFilterCollector2, with the same output as SuccessfulFilterFlow. Each collect starts a
 * fresh collection of the upstream.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessfulFilterFlow2(private val upstream: Flow<DongleConnectivityService.BluetoothConnectionState>) :
    Flow<DongleConnectivityService.BluetoothConnectionState> {
    override suspend fun collect(collector: FlowCollector<DongleConnectivityService.BluetoothConnectionState>) {
        upstream.collect(SuccessfulFilterCollector2(collector))
    }
}
