package io.enode.link.bridge.ble.model.event

import androidx.annotation.Keep
import codec.JsonCodec
import events.BleAddressedEvent
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ConnectionEvent(
    override val address: String
) : BleAddressedEvent {
    /**
     * Encodes through the shared JsonCodec settings; the address property name is the JSON key.
     */
    fun serialize(): String = JsonCodec.json.encodeToString(serializer(), this)
}
