/*
 * Forwards a characteristic-changed event to _networks; any other event type fails the cast.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

suspend fun BluetoothAdapterMock.emitCharacteristicChanged(event: BluetoothAdapterEvent) {
    _networks.emit(event as BluetoothAdapterEvent.CharacteristicChanged)
}
