/*
 * Describes a Bluetooth client where each operation returns a Flow of BluetoothAdapterEvent
 * values. Connection, discovery, reads, writes and notifications all follow this shape. events and
 * networks expose continuing streams, and scanning is started and stopped by separate calls. A
 * Mutex is exposed for callers to coordinate writes.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex

interface BluetoothAdapter {
    val writingLock: Mutex


    fun connect(device: BluetoothDevice): Flow2<BluetoothAdapterEvent>
    fun disconnect(): Flow2<BluetoothAdapterEvent>
    fun discoverCharacteristics(service: BluetoothService?, charUUIDs: List<String>): Flow2<BluetoothAdapterEvent>
    fun discoverServices(serviceUUIDs: List<String>? = null): Flow2<BluetoothAdapterEvent>
    val events: Flow2<BluetoothAdapterEvent>
    fun readCharacteristics(characteristic: BluetoothCharacteristic): Flow2<BluetoothAdapterEvent.CharacteristicChanged>
    fun setNotification(enabled: Boolean, characteristic: BluetoothCharacteristic): Flow2<BluetoothAdapterEvent>
    /**
     * This is the only suspending member, so a caller can acquire writingLock or do other
     * suspending work before the returned flow is built.
     */
    suspend fun writeCharacteristics(characteristic: BluetoothCharacteristic, value: ByteArray): Flow2<BluetoothAdapterEvent>


    /**
     * Typed as a SharedFlow, so several collectors can observe the same stream.
     */
    val networks: SharedFlow<BluetoothAdapterEvent>
    fun startScanning()
    fun stopScanning()


    fun cancelNotifications()
}
