/*
 * Carries the same characteristic triple as CharacteristicRequest plus a hex string field;
 * serialize emits all four fields as one flat JSON object.
 */
package io.enode.link.bridge.ble.model.request

import androidx.annotation.Keep
import ble.BleCharacteristicEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CharacteristicWriteRequest(
    override val address: String,
    override val serviceUUID: String,
    override val characteristicUUID: String,
    val hex: String,
) : BleCharacteristicEvent {
    fun serialize(): String = Json.encodeToString(serializer(), this)
}
