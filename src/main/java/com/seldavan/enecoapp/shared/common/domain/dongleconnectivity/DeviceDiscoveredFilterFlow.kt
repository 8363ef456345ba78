/*
 * Narrows a stream of Bluetooth adapter events to the device-discovered ones. The upstream is
 * collected only when this flow is collected, and each match is passed on in order.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceDiscoveredFilterFlow(private val upstream: Flow<BluetoothAdapterEvent>) : Flow<BluetoothAdapterEvent.DeviceDiscovered> {
    override suspend fun collect(collector: FlowCollector<BluetoothAdapterEvent.DeviceDiscovered>) {
        upstream.collect(object : FlowCollector<BluetoothAdapterEvent> {
            override suspend fun emit(value: BluetoothAdapterEvent) {
                // Every other event is dropped, so downstream never sees them.
                when (value) {
                    is BluetoothAdapterEvent.DeviceDiscovered -> {
                        collector.emit(value)
                    }
                    else -> {}
                }
            }
        })
    }
}
