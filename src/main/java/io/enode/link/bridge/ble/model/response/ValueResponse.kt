/*
 * A reply that carries one value as a hex string, encoded as JSON.
 */
package io.enode.link.bridge.ble.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
@Keep
data class ValueResponse(
    val hex: String
) {
    /**
     * The string is written as given; nothing here checks that it is valid hex.
     */
    fun serialize(): String = Json.encodeToString(serializer(), this)
}
