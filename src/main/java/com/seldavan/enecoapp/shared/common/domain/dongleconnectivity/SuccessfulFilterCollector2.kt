/*
 * Forwards SuccessfullyConnected states unchanged and drops all other BluetoothConnectionState
 * values, using the same logic as SuccessfulFilterCollector. SuccessfulFilterFlow2 installs it,
 * and a value that is not a connection state fails the cast.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.FlowCollector

class SuccessfulFilterCollector2<T>(
    private val downstream: FlowCollector<DongleConnectivityService.BluetoothConnectionState>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val state = value as DongleConnectivityService.BluetoothConnectionState

        if (state is DongleConnectivityService.BluetoothConnectionState.SuccessfullyConnected) {
            downstream.emit(state)
        }
    }
}
