/*
 * Bound service that keeps one GATT connection per remote device address for its clients, which
 * reach it through the GattBinder returned from onBind. On creation it looks up the system
 * Bluetooth adapter; when there is none it broadcasts BLUETOOTH_UNAVAILABLE locally and stops
 * itself. connect validates the address and opens a connection only if none is stored, disconnect
 * ends one, and unbinding ends all of them. Every read and write of the connection map holds its
 * lock.
 */
package io.enode.link.ble

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ble.gatt.DeviceGattListener
import gatt.GattBinder
import ble.gatt.GattServerCallback
import io.enode.link.util.RemoteLogger

internal class BluetoothService : Service() {

    private val binder = GattBinder(this)
    private var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * Keyed by device address; a missing or null value both count as not connected, so connect
     * creates a new callback in either case.
     */
    private val connections = HashMap<String, DeviceGattListener?>()

    /**
     * Checks to see if the adapter is available on the device and set [bluetoothAdapter] if so.
     * Broadcasts a bluetooth-unavailable intent and stops the service if the adapter is null.
     */
    @Suppress("DEPRECATION")
    override fun onCreate() {
        super.onCreate()
        (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter?.also {
            bluetoothAdapter = it
        } ?: run {
            RemoteLogger.recordError("[BluetoothService] Bluetooth adapter unavailable, shutting down BluetoothService")
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("io.enode.syterio.intent.BLUETOOTH_UNAVAILABLE"))
            stopSelf()
        }
    }

    override fun onBind(intent: Intent): IBinder = binder

    @Throws(Exception::class)
    fun connect(deviceAddress: String) {
        // apply returns the adapter, so the elvis branch runs only when there is no adapter.
        bluetoothAdapter?.apply {
            // The check wants upper-case, colon-separated hex such as "00:11:22:AA:BB:CC"; the
            // same address in lower case is rejected and throws here.
            if (!BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
                Exception("Provided device address is invalid").run {
                    RemoteLogger.recordError("[BluetoothService] Attempted to connect to a device using an invalid address")
                    throw this
                }
            }

            synchronized(connections) {
                // A repeat call for an address already present is a no-op, so one device never
                // gets two callbacks.
                if (connections[deviceAddress] == null) {
                    val device = getRemoteDevice(deviceAddress)
                    GattServerCallback(this@BluetoothService, device).run {
                        // The entry is stored only after connect() returns, so a throwing connect
                        // leaves no entry and a later call can retry.
                        connect()
                        connections[deviceAddress] = this
                    }
                }
            }

        } ?: Exception("Attempted to connect without Bluetooth Adapter").run {
            RemoteLogger.recordError("[BluetoothService] Bluetooth adapter was null", this)
            throw this
        }
    }

    /**
     * Disconnects a remote GATT Device
     */
    fun disconnect(deviceAddress: String) {
        synchronized(connections) {
            (connections[deviceAddress] as GattServerCallback?)?.disconnect()
            connections.remove(deviceAddress)
        }
    }

    /**
     * Disconnects all the remote GATT Devices when the service is unbound.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        synchronized(connections) {
            for (entry in connections.entries) {
                (entry.value as GattServerCallback?)?.disconnect()
            }
            // Cleared after every callback is disconnected, so a later bind starts with an empty
            // map.
            connections.clear()
        }

        // Returns the base Service result, which is false, so onRebind is not requested for later
        // binds.
        return super.onUnbind(intent)
    }
}
