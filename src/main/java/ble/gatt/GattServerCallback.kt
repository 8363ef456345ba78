/*
 * Owns the GATT connection to one device and turns its callbacks into local broadcasts and service
 * lookups. connect() opens the link and marks discovery as running. Once the connected state
 * arrives, discovery is posted to the main looper, and onServicesDiscovered rebuilds serviceCache
 * and answers the requestService calls queued in the meantime. Characteristic write results are
 * routed to the matching GattCharacteristicCallback through the service and characteristic caches.
 * discovering, discoveryQueue and serviceCache are shared between callers and Bluetooth callbacks,
 * and their updates synchronize on this object.
 */
package ble.gatt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.os.Handler
import android.os.Looper
import broadcast.LocalBroadcasts
import io.enode.link.ble.BluetoothService
import io.enode.link.ble.queue.ServiceDiscoveryJob
import io.enode.link.util.RemoteLogger
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Utility class for managing the connection to the GATT server
 */
class GattServerCallback(
    val service: BluetoothService,
    val device: BluetoothDevice
) : DeviceGattListener, BluetoothGattCallback() {
    /**
     * Null until connect() succeeds. disconnect() closes the connection and sets this back to
     * null, so a later connect() opens a new connection.
     */
    private var gatt: BluetoothGatt? = null
    /**
     * Bound to the main looper, so discoverServices runs there whichever thread delivers the
     * connection callback.
     */
    val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Holds requestService calls made while discovering is true. Each is answered on a discovery
     * result or on disconnect, and then the queue is cleared.
     */
    val discoveryQueue = ConcurrentLinkedQueue<ServiceDiscoveryJob>()
    @Volatile
    var discovering = false
    /**
     * Maps each service UUID to its wrapper. It is filled only by a successful discovery and read
     * by requestService and onCharacteristicWrite.
     */
    val serviceCache = HashMap<UUID, GattServiceWrapper>()

    /**
     * Records the error and then throws IllegalAccessException when no connection is open, so
     * callers never receive null.
     */
    fun getGatt(): BluetoothGatt {
        return this.gatt
            ?: (IllegalAccessException("Attempted to execute actions on disconnected GATT server")).also {
                RemoteLogger.recordError(
                    "GATT Server was requested but null was found",
                    it
                )
            }.let {
                throw it
            }
    }

    /**
     * Utility function to connect to the GATT server on the remote peripheral
     */
    override fun connect() {
        // Synchronized so that two concurrent connect calls cannot both see gatt as null and open
        // two connections.
        synchronized(this) {
            if (this.gatt == null) {
                // autoConnect is false and the transport is LE, and this object receives every
                // GATT callback for the connection.
                this.gatt = this.device.connectGatt(
                    this.service,
                    false,
                    this,
                    BluetoothDevice.TRANSPORT_LE
                )?.also {
                    it.connect()
                    // discovering is set before the connected state arrives, so requestService
                    // calls from this point queue instead of reading the cache.
                    discovering = true
                    RemoteLogger.logInfo("[BluetoothRemoteGATTServer] Connected to GATT server of device successfully")
                } ?: (Exception("GATT server was null even after connecting")).also {
                    RemoteLogger.recordError(
                        "[BluetoothRemoteGATTServer]  GATT server should not have been null at this point",
                        it
                    )
                }.let {
                    // A null from connectGatt leaves gatt null and reaches the caller as a thrown
                    // exception.
                    throw it
                }
            } else {
                RemoteLogger.logInfo("[BluetoothRemoteGATTServer]  Attempted to connect to an already connected GATT server")
            }
        }
    }

    /**
     * Utility function to disconnect from the GATT server on the remote peripheral
     */
    override fun disconnect() {
        synchronized(this) {
            // After close(), gatt goes back to null, so getGatt throws until the next connect.
            gatt?.let {
                it.close()
                gatt = null
                RemoteLogger.logInfo("[BluetoothRemoteGATTServer]  Successfully closed connection to GATT server of device")
            } ?: RemoteLogger.logInfo("[BluetoothRemoteGATTServer]  Attempted to disconnect to an already connected GATT server")
        }
    }

    /**
     * Utility method to request the given service from the GATT server.
     *
     * Note: This operation is async so the task will be queued
     * if it cannot be completed immediately due to running discovery
     */
    override fun requestService(serviceUUID: UUID, callback: (GattServiceWrapper?, Exception?) -> Unit) {
        synchronized(this) {
            // When discovery is not running, the answer is immediate. It may be a null service
            // with no error for an unknown UUID.
            if (!discovering) {
                // Service discovery is not running, let's just get the given service from the cache
                callback(serviceCache[serviceUUID], null)
            } else {
                RemoteLogger.logInfo("[BluetoothRemoteGATTServer]  Currently discovering services, enqueueing callback")
                this.discoveryQueue.add(
                    ServiceDiscoveryJob(serviceUUID, callback)
                )
            }
        }
    }

    /**
     * Broadcasts the new value as uppercase hex (bytes 0x0A 0x1F give 0A1F) along with the device
     * address and the service and characteristic UUIDs.
     */
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
        RemoteLogger.logInfo("[BluetoothRemoteGATTServer] Characteristic changed, broadcasting intent")
        val intent = Intent("io.enode.syterio.intent.gatt-characteristic-changed")
            .putExtra("io.enode.syterio.intent.data.device-address", device.address)
            .putExtra("io.enode.syterio.intent-data.service-uuid", characteristic.service.uuid.toString())
            .putExtra("io.enode.syterio.intent.data.characteristic-uuid", characteristic.uuid.toString())
            .putExtra(
                "io.enode.syterio.intent.data.characteristic-value",
                characteristic.value.joinToString("" ) { byte -> String.format("%02X", byte.toInt()) }
            )

        LocalBroadcasts.instance(service).send(intent)
    }

    /**
     * Uses the same action and extras as onCharacteristicChanged, so receivers treat reads and
     * notifications alike. The value comes from the parameter, not from the characteristic.
     */
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray,
        status: Int
    ) {
        super.onCharacteristicRead(gatt, characteristic, value, status)
        RemoteLogger.logInfo("[BluetoothRemoteGATTServer]  Characteristic read, broadcasting intent")
        val intent = Intent("io.enode.syterio.intent.gatt-characteristic-changed")
            .putExtra("io.enode.syterio.intent.data.device-address", device.address)
            .putExtra("io.enode.syterio.intent-data.service-uuid", characteristic.service.uuid.toString())
            .putExtra("io.enode.syterio.intent.data.characteristic-uuid", characteristic.uuid.toString())
            .putExtra(
                "io.enode.syterio.intent.data.characteristic-value",
                value.joinToString("" ) { byte -> String.format("%02X", byte.toInt()) }
            )

        LocalBroadcasts.instance(service).send(intent)
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        // Looks up the service wrapper and then the characteristic entry, each under its own lock.
        // An unknown service or characteristic means the result is dropped.
        synchronized(this) { serviceCache[characteristic.service.uuid] }?.let {
            synchronized(it) {
                // The map is built on first use and then kept, so later writes reach the same
                // GattCharacteristicCallback instance and its queue. The cast below relies on
                // GattServiceWrapper filling the map only with GattCharacteristicCallback objects.
                it.getCharacteristicMap()[characteristic.uuid]
            }?.let { target ->
                (target as GattCharacteristicCallback).onCharacteristicWrite(gatt, characteristic, status)
            }
        }

    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        // Only the disconnected and connected states are handled; other states do nothing here.
        when (newState) {
            BluetoothProfile.STATE_DISCONNECTED -> {
                // Disconnected from GATT server
                val intent =
                    Intent("io.enode.syterio.intent.gatt-device-disconnected")
                        .putExtra("io.enode.syterio.intent.data.device-address", device.address)
                LocalBroadcasts.instance(service).send(intent)
                // Each pending service request fails with an exception and the queue is emptied.
                // The gatt field is left as it is.
                synchronized(this) {
                    discovering = false
                    discoveryQueue.forEach { it.callback(null, Exception("Disconnected before service discovery finished")) }
                    discoveryQueue.clear()
                }
            }
            // discoverServices is posted to the main-looper handler rather than called on the
            // callback's thread.
            BluetoothProfile.STATE_CONNECTED -> {
                // Connected to GATT server
                val intent =
                    Intent("io.enode.syterio.intent.gatt-device-connected")
                        .putExtra("io.enode.syterio.intent.data.device-address", device.address)
                LocalBroadcasts.instance(service).send(intent)
                // Start up service discovering
                handler.post { gatt.discoverServices() }
            }
        }

    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        super.onServicesDiscovered(gatt, status)
        if (status == BluetoothGatt.GATT_SUCCESS) {
            RemoteLogger.logInfo("[BluetoothRemoteGATTServer]  Services discovered successfully, setting cache and calling queued callbacks")
            synchronized(this) {
                // The cache is cleared first, so services missing from this discovery no longer
                // resolve.
                serviceCache.clear()
                // Reads services through getGatt, which throws if disconnect has already cleared
                // the field.
                getGatt().services.forEach {
                    serviceCache[it.uuid] = GattServiceWrapper(
                        getGatt(),
                        it
                    )
                }
                // discovering is cleared before dispatch, so a requestService made from inside a
                // callback gets an immediate answer instead of being queued. The lock is reentrant
                // on the same thread.
                discovering = false
                // Dispatching discovery callbacks
                discoveryQueue.forEach { it.callback(serviceCache[it.serviceUUID], null) }
                discoveryQueue.clear()
            }
        } else {
            RemoteLogger.logError("[BluetoothRemoteGATTServer]  Service discovery failed with status code $status")
            synchronized(this) {
                // On failure, every queued request gets a null service and an exception, and the
                // cache keeps its previous contents.
                discovering = false
                // Dispatching discovery callbacks
                discoveryQueue.forEach { it.callback(null, Exception("Service discovery failed")) }
                discoveryQueue.clear()
            }
        }
        // This broadcast is sent on both success and failure and carries no status or device
        // address.
        val intent = Intent("io.enode.syterio.intent.ACTION_GATT_SERVICES_DISCOVERED")
        LocalBroadcasts.instance(service).send(intent)
    }

}
