package com.seldavan.enecoapp.shared.common.util.bluetooth

sealed class BluetoothAdapterEvent {
    data object Idle : BluetoothAdapterEvent()
    data class DeviceDiscovered(val device: BluetoothDevice) : BluetoothAdapterEvent()
    data class Connected(val device: BluetoothDevice) : BluetoothAdapterEvent()
    /**
     * The device is optional, so a disconnect can be reported without a known device.
     */
    data class Disconnected(val device: BluetoothDevice? = null) : BluetoothAdapterEvent()
    data class ServicesDiscovered(val device: BluetoothDevice, val services: List<BluetoothService>) : BluetoothAdapterEvent()
    data class CharacteristicsDiscovered(
        val device: BluetoothDevice,
        val characteristics: List<BluetoothCharacteristic>
    ) : BluetoothAdapterEvent()
    data class CharacteristicChanged(
        val device: BluetoothDevice,
        val characteristic: BluetoothCharacteristic
    ) : BluetoothAdapterEvent()

    /**
     * Declared as a member extension, so it is only callable where a BluetoothAdapterEvent is the
     * dispatch receiver. Only CharacteristicChanged events whose characteristic id starts with
     * "4E06", compared ignoring case, count as network fetch events.
     */
    fun BluetoothAdapterEvent.isNetworkFetchEvent(): Boolean =
        (this is CharacteristicChanged) && characteristic.id.startsWith("4E06", true)
}
