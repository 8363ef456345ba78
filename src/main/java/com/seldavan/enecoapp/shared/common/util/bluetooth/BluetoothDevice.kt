/*
 * Platform-neutral handle for a Bluetooth device, exposing only an identifier and a name.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

interface BluetoothDevice {
    val id: String
    val name: String
}
