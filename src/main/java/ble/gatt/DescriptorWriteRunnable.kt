/*
 * Performs one write step for a GattDescriptorWriter on that writer's handler. The step depends on
 * type: 0 sets the value and starts the write, while 1 and 2 requeue the job with one fewer value
 * attempt or write attempt. Every path of type 0 clears the writer's jobInProgress flag and
 * restarts processQueue, so the queue keeps moving after success, failure or an exception. Retries
 * go through retryJob, which posts types 1 and 2 after a delay.
 */
package ble.gatt

import io.enode.link.ble.queue.WriteDescriptorJob
import io.enode.link.util.RemoteLogger

/**
 * type selects the step: 0 runs the job, 1 requeues after a failed setValue, and any other value
 * requeues after a failed writeDescriptor. The default of 0 is what processQueue uses.
 */
class DescriptorWriteRunnable(
    val processor: GattDescriptorWriter,
    val job: WriteDescriptorJob,
    val type: Int = 0
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Normal job
                val data = job.data
                val descriptor = processor.descriptor
                // A false setValue counts as a value failure, so retryJob is called with
                // writeFailure false and spends valueAttempts.
                if (!descriptor.setValue(data)) {
                    // The flag is cleared before retrying, so the posted processQueue can start
                    // other queued jobs during the retry's 100 ms delay.
                    processor.jobInProgress = false
                    val exception = Exception("Descriptor.setValue() failed")
                    RemoteLogger.recordError("[BluetoothRemoteGATTDescriptor]  Failed to set value on descriptor", exception)
                    // Let's try to retry the whole operation
                    if (!processor.retryJob(job, false)) {
                        // Run out of retries
                        job.callback(exception)
                    }
                    // Process the rest of the queue
                    processor.handler.post { processor.processQueue() }
                } else {
                    // The try covers only the write and the success branch. An exception thrown
                    // here goes straight to the callback with no retry.
                    try {
                        // A false return means the write was not started. This counts against
                        // writeAttempts through retryJob(job, true).
                        if (!processor.gatt.writeDescriptor(descriptor)) {
                            // This is a failure
                            processor.jobInProgress = false
                            val exception = Exception("gatt.writeDescriptor() failed")
                            RemoteLogger.recordError("[BluetoothRemoteGATTDescriptor]  Failed to write data to descriptor", exception)
                            // Let's retry this write
                            if (!processor.retryJob(job, true)) {
                                // Let's dispatch the exception and move on
                                job.callback(exception)
                            }
                            // Process the rest of the queue
                            processor.handler.post { processor.processQueue() }
                        } else {
                            // Bytes are logged as two-digit uppercase hex, so bytes 0x01 0x00
                            // appear as 0100.
                            RemoteLogger.logInfo("[BluetoothRemoteGATTDescriptor]  Writing to descriptor ${descriptor.uuid} on characteristic ${descriptor.characteristic.uuid}: ${data.joinToString("") { byte -> String.format("%02X", byte.toInt()) } }")
                            processor.jobInProgress = false
                            // The callback gets null as soon as writeDescriptor returns true.
                            job.callback(null)
                            // Process the rest of the queue
                            processor.handler.post { processor.processQueue() }
                        }
                    } catch (e: Exception) {
                        processor.jobInProgress = false
                        RemoteLogger.recordError("[BluetoothRemoteGATTDescriptor]  Exception occurred while write data to descriptor", e)
                        job.callback(e)
                        // Process the rest of the queue
                        processor.handler.post { processor.processQueue() }
                    }
                }
            }
            // The requeued copy keeps the callback and data, loses one value attempt and gets its
            // write attempts reset to 10. For example, valueAttempts 10 becomes 9.
            1 -> {
                // Enqueue another value set
                processor.jobQueue.add(WriteDescriptorJob(job.callback, job.data, job.valueAttempts - 1, 10))
                // The copy joins the tail of the queue, behind any jobs added during the delay. It
                // starts only if no other job is in progress.
                processor.processQueue()
            }
            else -> {
                // Mirrors type 1: write attempts drop by one and value attempts reset to 10.
                processor.jobQueue.add(WriteDescriptorJob(job.callback, job.data, 10, job.writeAttempts - 1))
                processor.processQueue()
            }
        }
    }
}
