package ble

/**
 * A request or event for one characteristic of a GATT service.
 */
interface BleCharacteristicEvent : DeviceRequest {
    val characteristicUUID: String
}
