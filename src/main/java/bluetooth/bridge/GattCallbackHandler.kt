/*
 * Serves as the completion callback for the bridge's GATT calls: one instance is created per
 * JavaScript call with a return channel and a mode, and invoke picks its step by mode. Modes 0 to
 * 2 resolve empty, and modes 3 and 4 return the read value. Modes 6 and 8 change notification
 * state and then create a second handler in mode 5 or 7. That handler falls into the else branch,
 * which resolves on null or rejects with the given Exception. Cast or null failures inside invoke
 * are not caught here and propagate to whoever invoked the handler.
 */
package bluetooth.bridge

import android.bluetooth.BluetoothGattCharacteristic
import ble.gatt.EnableNotificationRunnable
import ble.gatt.GattCharacteristicCallback
import ble.gatt.GattDescriptorWriter
import io.enode.link.bridge.ble.model.response.EmptyResponse
import io.enode.link.bridge.ble.model.response.ValueResponse
import io.enode.link.util.a_2
import io.enode.link.util.c_2

class GattCallbackHandler(
    /**
     * Reference to the JS bridge
     */
    private val bridge: BluetoothJsBridge,
    /**
     * Channel to resolve once done
     */
    private val returnChannel: String,
    /**
     * Selects the step this callback performs
     */
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            // characteristic found
            0 -> {
                bridge.resolvePromise(returnChannel, EmptyResponse().serialize())
            }

            // descriptor found
            1 -> {
                bridge.resolvePromise(returnChannel, EmptyResponse().serialize())
            }

            // service found
            2 -> {
                bridge.resolvePromise(returnChannel, EmptyResponse().serialize())
            }

            // characteristic read
            3 -> {
                // If the argument is not a GattCharacteristicCallback, this cast throws
                // ClassCastException and no response is sent from here; each byte is mapped
                // through a_2.a and the results are concatenated with no separator.
                val characteristic = (value as GattCharacteristicCallback).characteristic
                val hex = characteristic.value.joinToString("", transform = a_2.a)
                // Intentional strict behaviour, should fail if no value present
                bridge.resolvePromise(
                    returnChannel,
                    ValueResponse(hex).serialize()
                )
            }

            // descriptor read
            4 -> {
                // The argument is cast to GattDescriptorWriter, and its descriptor bytes are
                // mapped through a_2.a and concatenated the same way as in mode 3.
                val descriptor = (value as GattDescriptorWriter).descriptor
                val hex = descriptor.value.joinToString("", transform = a_2.a)
                // Intentional strict behaviour, should fail if no value present
                bridge.resolvePromise(
                    returnChannel,
                    ValueResponse(hex).serialize()
                )
            }

            // enable notifications on the characteristic
            6 -> {
                val onResult = GattCallbackHandler(bridge, returnChannel, 5)
                val remote = value as GattCharacteristicCallback
                val characteristic = remote.characteristic
                val properties = characteristic.properties
                // Example: properties 0x12 (READ 0x02 plus NOTIFY 0x10) gives notify true and
                // indicate false, so the runnable is posted; 0x02 alone makes both false, and the
                // call is rejected through mode 5.
                val notify = (properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                val indicate = (properties and BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0
                if (!notify && !indicate) {
                    val e = Exception("Characteristic does not support Indicate or Notify")
                    c_2.c("[BluetoothRemoteGATTCharacteristic]  Notifications are not supported on characteristic ${characteristic.uuid}")
                    onResult(e)
                } else {
                    // Enabling is not done inline: it is posted to remote.handler.value, with both
                    // flags and onResult handed to EnableNotificationRunnable.
                    remote.handler.value.post(EnableNotificationRunnable(remote, onResult, indicate, notify))
                }
            }

            // disable notifications on the characteristic
            8 -> {
                val onResult = GattCallbackHandler(bridge, returnChannel, 7)
                val remote = value as GattCharacteristicCallback
                val characteristic = remote.characteristic
                // setCharacteristicNotification changes only the local Android registration and
                // returns false on failure; no descriptor is written in this branch.
                if (!remote.gatt.setCharacteristicNotification(characteristic, false)) {
                    val e = Exception("gatt.setCharacteristicNotification() failed")
                    c_2.c("[BluetoothRemoteGATTCharacteristic]  Failed to disable notifications on characteristic ${characteristic.uuid}")
                    onResult(e)
                } else {
                    onResult(null)
                }
            }

            // completion with an optional error
            else -> {
                // A null argument means success; a non-null argument that is not an Exception
                // throws ClassCastException here.
                val e = value as Exception?
                if (e != null) {
                    bridge.rejectPromise(returnChannel, e)
                } else {
                    bridge.resolvePromise(returnChannel, EmptyResponse().serialize())
                }
            }
        }
    }
}
