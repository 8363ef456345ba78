/*
 * Holds only a device address and encodes it as a one-field JSON object through the generated
 * serializer.
 */
package io.enode.link.bridge.ble.model.request

import androidx.annotation.Keep
import ble.BleAddressedEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ConnectionRequest(
    override val address: String
) : BleAddressedEvent {
    fun serialize(): String = Json.encodeToString(serializer(), this)
}
