/*
 * A JSON reply that carries no data.
 */
package io.enode.link.bridge.ble.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
@Keep
data class EmptyResponse(
    val empty: Boolean = true
) {
    /**
     * With the default Json, empty=true equals its default and is left out, so this gives {}.
     */
    fun serialize(): String = Json.encodeToString(serializer(), this)
}
