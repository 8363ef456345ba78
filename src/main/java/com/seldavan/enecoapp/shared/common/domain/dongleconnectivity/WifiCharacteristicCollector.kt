/*
 * Prepares the dongle for wifi retrieval each time characteristics are discovered. It looks up the
 * retrieve and enable characteristics, turns on notifications for the first, writes the service's
 * wipe bytes to the second, and then emits the enable characteristic. Events that lack either
 * characteristic emit nothing.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothCharacteristic
import com.seldavan.enecoapp.shared.core.logging.debug

class WifiCharacteristicCollector<T>(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<BluetoothCharacteristic>,
    private val service: DongleConnectivityServiceImpl
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The upstream must deliver only CharacteristicsDiscovered events, because any other event
        // type makes this cast throw.
        val discovered = value as BluetoothAdapterEvent.CharacteristicsDiscovered
        // Ids are compared ignoring case, so "4e06" also matches, and if there are duplicates the
        // first match wins.
        val retrieve = discovered.characteristics
            .firstOrNull { it.id.equals("4E06", ignoreCase = true) }
        val enable = discovered.characteristics
            .firstOrNull { it.id.equals("4E04", ignoreCase = true) }
        // Only when both characteristics exist: enable notifications, wipe credentials, pass on the enable characteristic
        if (retrieve != null && enable != null) {

            debug("\u2650\ufe0f BluetoothAdapter - Prepare wifi retrieval: Has Both retrieve + enable wifi characteristic ")
            service.bluetoothAdapter
                    .setNotification(true, retrieve)

            debug("\u2650\ufe0f Wipe wifi credentials ")
            service.bluetoothAdapter
                    .writeCharacteristics(enable, DongleConnectivityServiceImpl.wipeByte)
            downstream.emit(enable)
        }
    }
}
