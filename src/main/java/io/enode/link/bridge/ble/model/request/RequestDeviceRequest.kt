/*
 * Holds the options for picking a device (accept-all flag, filters, optional services,
 * magicSelect) and encodes them as JSON.
 */
package io.enode.link.bridge.ble.model.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import bridge.ble.serializer.RequestDeviceFilter

@Serializable
@Keep
data class RequestDeviceRequest(
    val acceptAllDevices: Boolean = false,
    val filters: List<RequestDeviceFilter>?,
    val optionalServices: List<String>?,
    val magicSelect: List<String>? = null
) {
    /**
     * The default Json leaves out values equal to their defaults, so acceptAllDevices=false and
     * magicSelect=null are not written.
     */
    fun serialize(): String = Json.encodeToString(serializer(), this)
}
