/*
 * Carries a device address, service and characteristic UUID strings, and hex text, and encodes
 * itself as JSON.
 */
package io.enode.link.bridge.ble.model.event

import androidx.annotation.Keep
import kotlinx.serialization.json.Json
import ble.BleCharacteristicEvent
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CharacteristicDataEvent(
    override val address: String,
    override val serviceUUID: String,
    override val characteristicUUID: String,
    val hex: String
) : BleCharacteristicEvent {
    /**
     * Default Json settings write all four properties under their Kotlin names.
     */
    fun serialize(): String = Json.encodeToString(serializer(), this)
}
