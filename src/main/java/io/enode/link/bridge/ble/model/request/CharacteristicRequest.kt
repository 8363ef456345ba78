/*
 * Names one GATT characteristic by device address, service UUID and characteristic UUID, and
 * encodes that triple as a JSON string.
 */
package io.enode.link.bridge.ble.model.request

import androidx.annotation.Keep
import ble.BleCharacteristicEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CharacteristicRequest(
    override val address: String,
    override val serviceUUID: String,
    override val characteristicUUID: String,
) : BleCharacteristicEvent {
    /**
     * Uses the default Json configuration, so each key is the property name.
     */
    fun serialize(): String = Json.encodeToString(serializer(), this)
}
