/*
 * Passes a characteristic-changed event into the real adapter's _networks flow.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

public class CharacteristicChangedEmitter(
    private val adapterImpl: BluetoothAdapterImpl,
    private val event: BluetoothAdapterEvent,
) {

    public suspend fun emit() {
        // This cast throws ClassCastException for any other BluetoothAdapterEvent, so only
        // CharacteristicChanged events may be given.
        event as BluetoothAdapterEvent.CharacteristicChanged
        adapterImpl._networks.emit(event)
    }
}
