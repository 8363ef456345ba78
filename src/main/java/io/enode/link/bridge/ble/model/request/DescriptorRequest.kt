/*
 * Extends the characteristic triple with a descriptor UUID, so the four strings together point to
 * one descriptor on a device; serialize encodes them as JSON.
 */
package io.enode.link.bridge.ble.model.request

import androidx.annotation.Keep
import ble.BleDescriptorEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DescriptorRequest(
    override val address: String,
    override val serviceUUID: String,
    override val characteristicUUID: String,
    override val descriptorUUID: String,
) : BleDescriptorEvent {
    fun serialize(): String = Json.encodeToString(serializer(), this)
}
