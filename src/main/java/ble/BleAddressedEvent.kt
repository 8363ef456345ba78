package ble

/**
 * A Bluetooth request or event of the link bridge that names the device by its address.
 */
interface BleAddressedEvent {
    val address: String
}
