package io.enode.link.bridge.ble.model.request

import androidx.annotation.Keep
import ble.BleAddressedEvent
import codec.JsonCodec
import kotlinx.serialization.Serializable

/**
 * Carries only an address, for requests that target a device rather than a characteristic.
 */
@Keep
@Serializable
data class ConnectionRequest(
    override val address: String
) : BleAddressedEvent {
    fun serialize(): String = JsonCodec.json.encodeToString(serializer(), this)
}
