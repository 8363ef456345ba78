package ble

/**
 * A request for one descriptor of a characteristic.
 */
interface BleDescriptorEvent : BleCharacteristicEvent {
    val descriptorUUID: String
}
