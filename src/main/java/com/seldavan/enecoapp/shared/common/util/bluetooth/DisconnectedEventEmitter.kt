/*
 * Simulates a disconnection for the mock adapter: after one second it reports Disconnected for the
 * mock device, first to the mock's state and then to the caller's collector.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

public class DisconnectedEventEmitter(
    private val adapterMock: BluetoothAdapterMock,
) {

    public suspend fun emit(collector: FlowCollector<BluetoothAdapterEvent>) {
        delay(1.seconds)
        adapterMock.emitState(BluetoothAdapterEvent.Disconnected(adapterMock.mockDevice))
        collector.emit(BluetoothAdapterEvent.Disconnected(adapterMock.mockDevice))
    }
}
