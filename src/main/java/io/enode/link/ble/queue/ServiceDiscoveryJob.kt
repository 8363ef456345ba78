/*
 * Holds a service UUID and a callback given the service or an exception.
 */
package io.enode.link.ble.queue

import androidx.annotation.Keep
import ble.gatt.GattServiceWrapper
import java.util.UUID

@Keep
data class ServiceDiscoveryJob(
    val serviceUUID: UUID,
    val callback: (GattServiceWrapper, Exception?) -> Unit
)
