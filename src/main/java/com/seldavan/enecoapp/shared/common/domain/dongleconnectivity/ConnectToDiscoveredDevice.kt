/*
 * Stops scanning and relays the connection events for a discovered device into the caller's flow.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun connectToDiscoveredDevice(service: DongleConnectivityServiceImpl, collector: FlowCollector<BluetoothAdapterEvent>, it: BluetoothAdapterEvent.DeviceDiscovered) {
    // Scanning is halted before the connect call is made.
    service.bluetoothAdapter.stopScanning()

    return collector.emitAll(service.bluetoothAdapter.connect(it.device))
}
