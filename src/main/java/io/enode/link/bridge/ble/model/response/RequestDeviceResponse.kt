/*
 * A reply naming the chosen device by address and name, encoded as JSON.
 */
package io.enode.link.bridge.ble.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
@Keep
data class RequestDeviceResponse(
    val address: String,
    val name: String
) {
    /**
     * Neither field has a default, so both keys always appear in the output.
     */
    fun serialize(): String = Json.encodeToString(serializer(), this)
}
