/*
 * Passes only SuccessfullyConnected states downstream and drops every other
 * BluetoothConnectionState, forwarding the same instance it received. SuccessfulFilterFlow
 * installs it, and a value that is not a BluetoothConnectionState fails the cast.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.FlowCollector

class SuccessfulFilterCollector<T>(
    private val downstream: FlowCollector<DongleConnectivityService.BluetoothConnectionState>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val state = value as DongleConnectivityService.BluetoothConnectionState

        if (state is DongleConnectivityService.BluetoothConnectionState.SuccessfullyConnected) {
            downstream.emit(state)
        }
    }
}
