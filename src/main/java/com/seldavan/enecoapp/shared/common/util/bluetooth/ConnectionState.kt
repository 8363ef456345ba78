/*
 * A mutable holder for the connected device and its discovered services, with hand-written value
 * equality, hashing and text over both fields.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

public class ConnectionState {
    @JvmField
    public var connectedDevice: BluetoothDeviceImpl? = null

    @JvmField
    public var discoveredServices: List<Any>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionState) return false

        if (connectedDevice != other.connectedDevice) return false
        if (discoveredServices != other.discoveredServices) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so with both fields null the result is 31 * 0 + 0 = 0. Both
        // fields are mutable, so changing one while the object is in a hash-based collection
        // changes its hash.
        var result = connectedDevice?.hashCode() ?: 0
        result = 31 * result + (discoveredServices?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "State(connectedDevice=$connectedDevice, discoveredServices=$discoveredServices)"
    }

}
