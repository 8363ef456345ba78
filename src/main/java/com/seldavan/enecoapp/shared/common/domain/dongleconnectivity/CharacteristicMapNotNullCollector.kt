/*
 * Drops null characteristics and forwards the rest, in order, as non-null BluetoothCharacteristic
 * values. CharacteristicMapNotNullFlow supplies the upstream, and the cast throws on a value of
 * any other type.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.FlowCollector
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothCharacteristic

class CharacteristicMapNotNullCollector<T>(
    private val downstream: FlowCollector<BluetoothCharacteristic>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val characteristic = value as BluetoothCharacteristic?

        if (characteristic != null) {
            downstream.emit(characteristic)
        }
    }
}
