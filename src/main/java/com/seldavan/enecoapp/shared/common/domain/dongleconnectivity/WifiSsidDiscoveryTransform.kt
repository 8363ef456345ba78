/*
 * Expands each services-discovered event into the characteristic-discovery events for the dongle
 * service and forwards them downstream in order.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent
import kotlinx.coroutines.flow.emitAll

/**
 * This implements the suspend (collector, event) function type, so it can be passed wherever such
 * a transform lambda is expected.
 */
class WifiSsidDiscoveryTransform(private val service: DongleConnectivityServiceImpl) :
    suspend (kotlinx.coroutines.flow.FlowCollector<BluetoothAdapterEvent>, BluetoothAdapterEvent) -> Unit {

    override suspend fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<BluetoothAdapterEvent>,
        event: BluetoothAdapterEvent
    ): Unit {
        // Any event other than ServicesDiscovered makes this cast throw, and emitAll suspends
        // until the discovery flow completes.
        val discovered = event as BluetoothAdapterEvent.ServicesDiscovered
        // Discover the retrieve (4E06) and enable (4E04) wifi characteristics of the dongle service
        collector.emitAll(
            service.bluetoothAdapter.discoverCharacteristics(
                service.findDongleService(discovered.services),
                listOf("4E06", "4E04")
            )
        )
    }
}
