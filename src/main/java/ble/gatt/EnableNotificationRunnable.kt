/*
 * Turns on change reports for one characteristic. It first enables them locally through the gatt,
 * then enqueues a write of the indicate and/or notify value to the client characteristic
 * configuration descriptor. Completion arrives through EnableNotificationCallback once that write
 * finishes, while failures before it call the handler directly.
 */
package ble.gatt

import android.bluetooth.BluetoothGattDescriptor
import bluetooth.bridge.GattCallbackHandler
import io.enode.link.util.RemoteLogger

class EnableNotificationRunnable(
    val characteristic: GattCharacteristicCallback,
    val callback: GattCallbackHandler,
    val indicate: Boolean,
    val notify: Boolean
) : Runnable {
    override fun run() {
        // 1. First, enable notifications locally.
        val success = characteristic.gatt.setCharacteristicNotification(characteristic.characteristic, true)
        // When the local enable fails, no descriptor is touched and the handler gets the error at
        // once.
        if (!success) {
            val error = Exception("gatt.setCharacteristicNotification() failed")
            RemoteLogger.recordError("[BluetoothRemoteGATTCharacteristic]  Failed to enable notifications on characteristic ${characteristic.characteristic.uuid}", error)
            callback(error)
            return
        }

        // 2. If notifications were enabled successfully, write the CCC descriptor
        synchronized(characteristic) {
            // The indicate block runs before the notify block, and each holds the characteristic's
            // lock while it reads descriptorMap; with both flags set, two writes are enqueued and
            // the handler can be called twice.
            if (indicate) {
                val descriptor = characteristic.descriptorMap[GattCharacteristicCallback.CLIENT_CHARACTERISTIC_CONFIG_UUID]
                if (descriptor == null) {
                    val e = Exception("Descriptor not found")
                    RemoteLogger.logError("[BluetoothRemoteGATTCharacteristic]  Characteristic ${characteristic.characteristic.uuid} indicated that it supports indicate but descriptor not found")
                    callback(e)
                    // This return also skips the notify block.
                    return
                }
                descriptor.enqueueWrite(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE, EnableNotificationCallback(callback, 0))
            }
        }
        synchronized(characteristic) {
            if (notify) {
                val descriptor = characteristic.descriptorMap[GattCharacteristicCallback.CLIENT_CHARACTERISTIC_CONFIG_UUID]
                if (descriptor == null) {
                    val e = Exception("Descriptor not found")
                    RemoteLogger.logError("[BluetoothRemoteGATTCharacteristic]  Characteristic ${characteristic.characteristic.uuid} indicated that it supports notify but descriptor not found")
                    callback(e)
                    return
                }
                descriptor.enqueueWrite(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, EnableNotificationCallback(callback, 1))
            }
        }
    }
}
