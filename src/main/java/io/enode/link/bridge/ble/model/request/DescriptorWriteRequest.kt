/*
 * Carries the four strings that point to a descriptor plus a hex string field; serialize writes
 * all five as one flat JSON object keyed by property name.
 */
package io.enode.link.bridge.ble.model.request

import androidx.annotation.Keep
import ble.BleDescriptorEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DescriptorWriteRequest(
    override val address: String,
    override val serviceUUID: String,
    override val characteristicUUID: String,
    override val descriptorUUID: String,
    val hex: String,
) : BleDescriptorEvent {
    fun serialize(): String = Json.encodeToString(serializer(), this)
}
