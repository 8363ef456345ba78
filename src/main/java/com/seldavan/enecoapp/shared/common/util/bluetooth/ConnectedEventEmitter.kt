/*
 * Simulates a connection for the mock adapter: after half a second it reports Connected for the
 * mock device, first to the mock's state and then to the caller's collector.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.milliseconds

public class ConnectedEventEmitter(
    private val adapterMock: BluetoothAdapterMock,
) {

    public suspend fun emit(collector: FlowCollector<BluetoothAdapterEvent>) {
        delay(500.milliseconds)
        adapterMock.emitState(BluetoothAdapterEvent.Connected(adapterMock.mockDevice))
        collector.emit(BluetoothAdapterEvent.Connected(adapterMock.mockDevice))
    }
}
