/*
 * Holds a service id and its device, plus the device cast to BluetoothDeviceImpl when it is one.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

data class BluetoothService(
    public val id: String,
    public val device: BluetoothDevice,
) {
    /**
     * This is not a constructor property, so equals, hashCode and copy ignore it.
     */
    public var deviceImpl: BluetoothDeviceImpl? = device as? BluetoothDeviceImpl
}
