/*
 * Completion for a client configuration descriptor write: kind 0 logs that indicate was enabled,
 * any other kind logs notify, and both pass the error, or null on success, to the wrapped handler.
 */
package ble.gatt

import bluetooth.bridge.GattCallbackHandler
import io.enode.link.util.RemoteLogger

class EnableNotificationCallback(
    private val callback: GattCallbackHandler,
    private val kind: Int
) : (Exception?) -> Unit {
    override fun invoke(error: Exception?) {
        when (kind) {
            0 -> {
                // Errors are forwarded without a log line here.
                if (error != null) {
                    callback(error)
                    return
                }
                RemoteLogger.logInfo("[BluetoothRemoteGATTCharacteristic]  Indicate enabled successfully")
                callback(null)
            }
            else -> {
                if (error != null) {
                    callback(error)
                    return
                }
                RemoteLogger.logInfo("[BluetoothRemoteGATTCharacteristic]  Notify enabled successfully")
                callback(null)
            }
        }
    }
}
