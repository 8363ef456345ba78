/*
 * Maps each BluetoothConnectionState to true when it is SuccessfullyConnected and to false
 * otherwise, emitting one Boolean per input. SuccessfulConnectionMapFlow installs it on its
 * upstream.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.FlowCollector

class SuccessfulConnectionMapCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val state = value as DongleConnectivityService.BluetoothConnectionState

        downstream.emit(state is DongleConnectivityService.BluetoothConnectionState.SuccessfullyConnected)
    }

}
