package com.seldavan.enecoapp.shared.common.util.bluetooth

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Simulates service discovery: waits a moment, then reports every known service on the mock device.
suspend fun BluetoothAdapterMock.discoverServices(emitter: FlowCollector<BluetoothAdapterEvent>) {
    // The one-second pause stands in for discovery latency, so collectors see the result arrive
    // asynchronously, as from a real adapter.
    delay(1.seconds)
    val result = BluetoothAdapterMock.services.map { BluetoothService(it, mockDevice) }
    // The same event goes to the adapter's own state and to this caller's collector, so both
    // observers see the discovery.
    emitState(BluetoothAdapterEvent.ServicesDiscovered(mockDevice, result))
    emitter.emit(BluetoothAdapterEvent.ServicesDiscovered(mockDevice, result))
}
