package ble.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import io.enode.link.ble.queue.WriteCharacteristicJob
import io.enode.link.util.RemoteLogger
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Serializes writes to one characteristic: processQueue starts at most one queued job at a time,
 * and the Android write-complete callback is forwarded here, then moved onto the handler thread.
 */
class GattCharacteristicCallback(
    val gatt: BluetoothGatt,
    val characteristic: BluetoothGattCharacteristic
) : CharacteristicCallbackTarget, BluetoothGattCallback() {
    /**
     * Lazy, so the Handler binds to the looper of whichever thread first touches it; that thread
     * must have a looper.
     */
    val handler by lazy { Handler() }
    val jobQueue = ConcurrentLinkedQueue<WriteCharacteristicJob>()
    /**
     * Guards against starting a second write before the previous onCharacteristicWrite arrives; it
     * is cleared only after a completed write or on a failure path.
     */
    @Volatile
    var jobInProgress = false
    var descriptorCache: HashMap<UUID, GattDescriptorWriter>? = null
    private var currentJob: WriteCharacteristicJob? = null

    @Synchronized
    fun processQueue() {
        if (jobInProgress) {
            RemoteLogger.logInfo("[BluetoothRemoteGATTCharacteristic]  Skipping queue check because a job is currently in progress")
            return
        }
        RemoteLogger.logInfo("[BluetoothRemoteGATTCharacteristic]  Checking operations queue for pending write operations")
        // An empty queue leaves the writer idle, with jobInProgress false, so the next enqueue
        // starts work right away.
        val job = jobQueue.poll() ?: run {
            jobInProgress = false
            return
        }
        synchronized(this) {
            jobInProgress = true
            // The job is polled off the queue before it runs and kept as currentJob, so the
            // completion handler acts on this job rather than the next queued one.
            currentJob = job
            handler.post(WriteCharacteristicRunnable(this, job, 0))
        }
    }

    /**
     * Utility function to map out all the characteristic descriptors for quick lookups
     */
    fun getDescriptorMap(): HashMap<UUID, GattDescriptorWriter> {
        // Built once; descriptors added to the characteristic after the first call never appear in
        // the map.
        descriptorCache?.let { return it }
        // Populate the cache if we have reached this point
        RemoteLogger.logInfo("[BluetoothRemoteGATTCharacteristic]  Mapping descriptors since cache did not exist")
        val map = HashMap<UUID, GattDescriptorWriter>()
        characteristic.descriptors.forEach { descriptor ->
            map[descriptor.uuid] = GattDescriptorWriter(gatt, descriptor)
        }
        descriptorCache = map
        return map
    }

    /**
     * Value-set failures and write failures draw on separate attempt counters, and the delay
     * before a retry is 100 ms. False means no attempts remain, and the caller must report the
     * failure itself.
     */
    fun retryJob(job: WriteCharacteristicJob, writeFailure: Boolean): Boolean {
        return if (!writeFailure && job.valueAttempts > 0) {
            handler.postDelayed(WriteCharacteristicRunnable(this, job, 1), 100)
            true
        } else if (writeFailure && job.writeAttempts > 0) {
            handler.postDelayed(WriteCharacteristicRunnable(this, job, 2), 100)
            true
        } else {
            false
        }
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        RemoteLogger.logInfo("[BluetoothRemoteGATTCharacteristic] Queueing async onCharacteristicWrite handler for ${characteristic.uuid}")
        // Reposted so completion handling runs on the handler thread rather than the Bluetooth
        // binder thread.
        handler.post(DispatchRunnable(status, characteristic, this))
    }

    private class DispatchRunnable(
        private val status: Int,
        private val characteristic: BluetoothGattCharacteristic,
        private val callback: GattCharacteristicCallback
    ) : Runnable {
        override fun run() {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                RemoteLogger.logInfo("[BluetoothRemoteGATTCharacteristic]  Data successfully written to ${characteristic.uuid}")
                // This is a success; the job's callback already fired when the write was
                // accepted (WriteCharacteristicRunnable), so no queued job is touched here.
                callback.jobInProgress = false
                callback.currentJob = null
            } else {
                val exception = Exception("BluetoothRemoteGATTCharacteristic.writeValue() failed")
                RemoteLogger.recordError("[BluetoothRemoteGATTCharacteristic]  Failed to write data to characteristic", exception)
                callback.jobInProgress = false
                // Retry this write if attempts remain, otherwise report the failure
                val failed = callback.currentJob
                callback.currentJob = null
                failed?.takeIf {
                    // Retry is attempted first; the exception reaches the caller only once
                    // retryJob returns false.
                    !callback.retryJob(it, true)
                }?.let { it.callback(exception) }

            }
            // Process the rest of the queue
            callback.processQueue()
        }
    }

    companion object {
        /**
         * Standard Bluetooth Client Characteristic Configuration descriptor, the one written to
         * turn notifications or indications on.
         */
        val CLIENT_CHARACTERISTIC_CONFIG_UUID =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
