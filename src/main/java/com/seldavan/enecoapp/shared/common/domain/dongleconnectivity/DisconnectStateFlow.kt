/*
 * Turns adapter Disconnected events into connection states and updates the service's shared
 * connection state as each one passes.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent

class DisconnectStateFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<BluetoothAdapterEvent.Disconnected>,
    private val service: DongleConnectivityServiceImpl
) : kotlinx.coroutines.flow.Flow<DongleConnectivityService.BluetoothConnectionState> {
    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<DongleConnectivityService.BluetoothConnectionState>
    ) {
        // Each event is written to the service state before downstream receives it, so the two
        // stay in step.
        upstream.collect(DisconnectStateCollector<BluetoothAdapterEvent.Disconnected>(collector, service))
    }
}
