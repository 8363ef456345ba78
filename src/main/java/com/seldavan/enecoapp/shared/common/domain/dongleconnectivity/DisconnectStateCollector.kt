/*
 * Maps every upstream value, whatever its content, to Disconnected and records that state on the
 * shared service.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

class DisconnectStateCollector<T>(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<DongleConnectivityService.BluetoothConnectionState>,
    private val service: DongleConnectivityServiceImpl
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This is set before emitting, so the service's state already reads Disconnected when
        // downstream receives the value.
        service._bluetoothConnectionState.value =
            DongleConnectivityService.BluetoothConnectionState.Disconnected
        downstream.emit(DongleConnectivityService.BluetoothConnectionState.Disconnected)
    }
}
