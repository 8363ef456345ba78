/*
 * Android-backed device that keeps the platform device and its GATT connection, which stays null
 * until assigned.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

import android.bluetooth.BluetoothGatt

class BluetoothDeviceImpl(override val id: String, override val name: String, val device: android.bluetooth.BluetoothDevice) : BluetoothDevice {
    internal var gatt: BluetoothGatt? = null
}
