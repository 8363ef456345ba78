/*
 * Once connected, starts service discovery limited to the dongle's characteristic service IDs and
 * forwards every resulting event to the caller's collector.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun discoverServicesOnConnect(service: DongleConnectivityServiceImpl, collector: FlowCollector<BluetoothAdapterEvent>, it: BluetoothAdapterEvent.Connected) {
    return collector.emitAll(service.bluetoothAdapter.discoverServices(uuids = DongleConnectivityServiceImpl.charServiceIds))
}
