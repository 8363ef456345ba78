/*
 * For a discovered characteristics event, picks the device-details characteristic and streams the
 * adapter's read results into the collector. It fails with the service's connectivity error when
 * no characteristic matches.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent
import com.seldavan.enecoapp.shared.core.logging.debug

internal class ReadDeviceDetailsFlatMap(
    private val service: DongleConnectivityServiceImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Any>, value: BluetoothAdapterEvent.CharacteristicsDiscovered) {
        debug("♐️ Dongle character matching.. $value")
        // Matches on a case-insensitive id prefix, so the first characteristic whose id begins
        // with the constant wins.
        value.characteristics.firstOrNull {
            it.id.startsWith(DongleConnectivityServiceImpl.CHAR_DEVICE_DETAILS, ignoreCase = true)
        }.also { discoveredCharacteristic ->
            if (discoveredCharacteristic == null)
                // Throwing here ends the flow, so the null-safe block below runs only with a
                // match.
                throw DongleConnectivityServiceImpl.connectivityError
            else
                debug("♐️ Dongle found char $discoveredCharacteristic")
        }?.also { characteristic ->
            service.bluetoothAdapter.readCharacteristics(characteristic).also {
                collector.emitAll(it)
            }
        }
    }
}
