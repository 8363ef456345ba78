/*
 * Runs one step of a characteristic write job, chosen by kind. Kind 0 sets the value and writes it
 * through the gatt, while kind 1 and every other kind put a rebuilt copy of the job back on the
 * characteristic's jobQueue and call processQueue. On each exit of kind 0, jobInProgress is
 * cleared before the job's callback runs, so the queue can move on.
 */
package ble.gatt

import io.enode.link.ble.queue.WriteCharacteristicJob
import io.enode.link.util.RemoteLogger
import io.enode.link.util.HexByteFormatter

class WriteCharacteristicRunnable(
    val characteristic: GattCharacteristicCallback,
    val job: WriteCharacteristicJob,
    val kind: Int
): Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val char = characteristic.characteristic
                if (!char.setValue(job.data)) {
                    characteristic.jobInProgress = false
                    val exception = Exception("characteristic.setValue() failed")
                    RemoteLogger.recordError("[BluetoothRemoteGATTCharacteristic]  Could not set value of characteristic uuid ${char.uuid} on service ${char.service.uuid}", exception)
                    // The set-value step passes false to retryJob and the write step passes true;
                    // when retryJob returns false, the caller gets WRITE_TIMED_OUT instead of the
                    // original error.
                    if (!characteristic.retryJob(job, false)) {
                        job.callback(Exception("WRITE_TIMED_OUT"))
                    }
                    return
                }
                try {
                    // Success is reported as soon as writeCharacteristic returns true. An
                    // exception thrown here goes straight to the callback without a retry.
                    if (characteristic.gatt.writeCharacteristic(char)) {
                        RemoteLogger.logInfo("[BluetoothRemoteGATTCharacteristic]  Writing to characteristic ${char.uuid.toString()} on service ${char.service.uuid.toString()}: ${job.data.joinToString(separator = "") { HexByteFormatter.invoke(it) } }")
                        characteristic.jobInProgress = false
                        job.callback(null)
                        return
                    } else {
                        characteristic.jobInProgress = false
                        val exception = Exception("characteristic.writeCharacteristic() failed")
                        RemoteLogger.recordError("[BluetoothRemoteGATTCharacteristic]  Could not write to characteristic uuid ${char.uuid} on service ${char.service.uuid}", exception)
                        if (!characteristic.retryJob(job, true)) {
                            job.callback(Exception("WRITE_TIMED_OUT"))
                        }
                        return
                    }
                } catch (e: Exception) {
                    characteristic.jobInProgress = false
                    RemoteLogger.recordError("[BluetoothRemoteGATTCharacteristic]  Could not write to characteristic uuid ${char.uuid} on service ${char.service.uuid}", e)
                    job.callback(e)
                    return
                }
            }
            1 -> {
                // Re-queues the job with valueAttempts lowered by one and 10 as the last argument;
                // for example, valueAttempts 3 gives a new job with 2 and 10.
                characteristic.jobQueue.add(
                    WriteCharacteristicJob(
                        job.callback,
                        job.data,
                        job.valueAttempts - 1,
                        10
                    )
                )
                characteristic.processQueue()
            }
            else -> {
                // Mirrors kind 1: the third argument becomes 10 and writeAttempts drops by one, so
                // writeAttempts 5 gives 10 and 4.
                characteristic.jobQueue.add(
                    WriteCharacteristicJob(
                        job.callback,
                        job.data,
                        10,
                        job.writeAttempts - 1
                    )
                )
                characteristic.processQueue()
            }
        }
    }
}
