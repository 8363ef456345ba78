package com.seldavan.enecoapp.shared.common.util.bluetooth

import kotlinx.coroutines.flow.Flow as Flow2
import Vg.TokenData

interface BluetoothAdapter {
    val writingLock: TokenData


    fun connect(device: BluetoothDevice): Flow2
    fun disconnect(): Flow2
    fun discoverCharacteristics(service: BluetoothService?, charUUIDs: List<String>): Flow2
    fun discoverServices(serviceUUIDs: List<String>? = null): Flow2
    fun getEvents(): Flow2
    fun readCharacteristics(characteristic: BluetoothCharacteristic): Flow2
    fun setNotification(enabled: Boolean, characteristic: BluetoothCharacteristic): Flow2
    /**
     * Suspends, unlike the other operations, which return a Flow2.
     */
    suspend fun writeCharacteristics(characteristic: BluetoothCharacteristic, value: ByteArray): Any?


    fun getNetworks(): Flow2
    fun startScanning()
    fun stopScanning()


    /**
     * Expected to be used alongside setNotification, which switches notifications for one
     * characteristic at a time.
     */
    fun cancelNotifications()
}
