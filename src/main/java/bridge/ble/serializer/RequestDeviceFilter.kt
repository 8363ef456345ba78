/*
 * Serializable filter of optional name, name prefix and service strings, all null by default,
 * under a fixed serial name.
 */
package bridge.ble.serializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.enode.link.bridge.ble.model.request.RequestDeviceRequest.RequestDeviceFilter")
data class RequestDeviceFilter (
    val name: String? = null,
    val namePrefix: String? = null,
    val services: List<String>? = null
) {
    companion object;
}
