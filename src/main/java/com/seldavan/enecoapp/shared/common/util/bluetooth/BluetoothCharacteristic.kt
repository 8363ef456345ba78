/*
 * Describes one GATT characteristic by id, optional raw value and owning service. Its equality
 * compares byte contents rather than array references.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

data class BluetoothCharacteristic(val id: String, val value: ByteArray?, val service: BluetoothService) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BluetoothCharacteristic) return false

        if (id != other.id) return false
        // Two null values count as equal; a null value and a non-null value do not.
        if (value != null) {
            if (other.value == null) return false
            if (!value.contentEquals(other.value)) return false
        } else if (other.value != null) return false
        if (service != other.service) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Matches equals: the content hash is used, and a null value adds 0.
        result = 31 * result + (value?.contentHashCode() ?: 0)
        result = 31 * result + service.hashCode()
        return result
    }
}
