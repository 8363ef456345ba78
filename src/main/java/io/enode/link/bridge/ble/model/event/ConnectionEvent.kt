/*
 * Carries only a device address and encodes itself as JSON text.
 */
package io.enode.link.bridge.ble.model.event

import androidx.annotation.Keep
import kotlinx.serialization.json.Json
import ble.BleAddressedEvent
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ConnectionEvent(
    override val address: String
) : BleAddressedEvent {
    /**
     * Produces a JSON object whose sole key is address.
     */
    fun serialize(): String = Json.encodeToString(serializer(), this)
}
