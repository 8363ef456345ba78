/*
 * Names one service on one device by address and service UUID, as a DeviceRequest, and encodes
 * itself as JSON.
 */
package io.enode.link.bridge.ble.model.request

import androidx.annotation.Keep
import ble.DeviceRequest
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
@Keep
data class ServiceRequest(
    override val address: String,
    override val serviceUUID: String
) : DeviceRequest {
    /**
     * Neither field has a default, so both keys appear in every encoded string.
     */
    fun serialize(): String = Json.encodeToString(serializer(), this)
}
