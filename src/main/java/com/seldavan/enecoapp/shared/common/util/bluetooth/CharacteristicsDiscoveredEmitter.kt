/*
 * Simulates characteristic discovery for the mock adapter. After a one-second delay it builds one
 * characteristic per given name on the given service. It then sends the same
 * CharacteristicsDiscovered event for the mock device to the mock's state and then to the caller's
 * collector.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

import com.seldavan.enecoapp.shared.core.logging.debug
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

public class CharacteristicsDiscoveredEmitter(
    private val service: BluetoothService?,
    private val characteristicNames: List<String>,
    private val adapterMock: BluetoothAdapterMock,
) {

    public suspend fun emit(collector: FlowCollector<BluetoothAdapterEvent>) {
        // The local copy lets the nullable property be smart-cast after the null check.
        val service = service
        // With no service nothing is emitted, and the collector gets no discovery event.
        if (service == null) {
            debug("\u2650\ufe0f BluetoothAdapterMock - Did not receive an service as input")
            return
        }
        delay(1.seconds)
        val characteristics = characteristicNames.map { name ->
            BluetoothCharacteristic(name, null, service)
        }
        adapterMock.emitState(BluetoothAdapterEvent.CharacteristicsDiscovered(adapterMock.mockDevice, characteristics))
        collector.emit(BluetoothAdapterEvent.CharacteristicsDiscovered(adapterMock.mockDevice, characteristics))
    }
}
