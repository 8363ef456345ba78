/*
 * Keeps a first-in, first-out queue of byte-array writes for one descriptor and runs them one at a
 * time on a handler. jobInProgress serves as the gate between jobs. enqueueWrite adds a job and
 * starts the queue, and DescriptorWriteRunnable clears the flag and calls processQueue again when
 * each job ends.
 */
package ble.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import android.os.Handler
import io.enode.link.ble.queue.WriteDescriptorJob
import io.enode.link.util.RemoteLogger
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * This class manages the writing of data to a characteristic descriptor
 */
class GattDescriptorWriter(val gatt: BluetoothGatt, val descriptor: BluetoothGattDescriptor) {
    /**
     * Handler() takes the looper of the thread that first reads this lazy property.
     */
    val handler by lazy { Handler() }
    val jobQueue = ConcurrentLinkedQueue<WriteDescriptorJob>()
    @Volatile
    var jobInProgress = false

    @Synchronized
    fun processQueue() {
        // Returns early while a job runs; the runnable restarts the queue when that job ends.
        if (jobInProgress) {
            RemoteLogger.logInfo("[BluetoothRemoteGATTDescriptor]  Skipping queue check because a job is currently in progress")
            return
        }
        val job = jobQueue.poll() ?: run {
            jobInProgress = false
            return
        }
        synchronized(this) {
            jobInProgress = true
            handler.post(
                DescriptorWriteRunnable(
                    this,
                    job
                )
            )
        }
    }

    /**
     * Returns false once the relevant counter has reached 0, which leaves the caller to report the
     * failure. Otherwise it posts a type 1 or type 2 requeue after 100 ms.
     */
    fun retryJob(job: WriteDescriptorJob, writeFailure: Boolean): Boolean {
        return if (!writeFailure && job.valueAttempts > 0) {
            handler.postDelayed(DescriptorWriteRunnable(this, job, 1), 100)
            true
        } else if (writeFailure && job.writeAttempts > 0) {
            handler.postDelayed(DescriptorWriteRunnable(this, job, 2), 100)
            true
        } else {
            false
        }
    }

    fun enqueueWrite(data: ByteArray, callback: (Exception?) -> Unit) {
        // Each new job starts with 10 value attempts and 10 write attempts.
        jobQueue.add(WriteDescriptorJob(callback, data, 10, 10))
        processQueue()
    }
}
