/*
 * Constructor-style factories that wrap Android Bluetooth objects in the shared types.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

import android.bluetooth.BluetoothGattCharacteristic

/**
 * An explicit value overrides the cached characteristic value; the UUID string becomes the id.
 */
fun BluetoothCharacteristic(characteristic: BluetoothGattCharacteristic, service: BluetoothService, value: ByteArray? = null) =
    BluetoothCharacteristic(characteristic.uuid.toString(), value ?: characteristic.value, service)

/**
 * Uses the address as id; a null name becomes empty.
 */
fun BluetoothDevice(device: android.bluetooth.BluetoothDevice): BluetoothDevice =
    BluetoothDeviceImpl(device.address, device.name ?: "", device)
