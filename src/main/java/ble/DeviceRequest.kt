package ble

/**
 * A request for one GATT service of the addressed device.
 */
interface DeviceRequest : BleAddressedEvent {
    val serviceUUID: String
}
