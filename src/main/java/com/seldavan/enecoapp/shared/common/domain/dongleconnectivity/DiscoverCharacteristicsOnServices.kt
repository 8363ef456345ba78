/*
 * Reacts to discovered services by picking the dongle service from the list. It then forwards
 * every event from reading that service's usable characteristics into the caller's collector.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent
import com.seldavan.enecoapp.shared.core.logging.debug
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun discoverCharacteristicsOnServices(service: DongleConnectivityServiceImpl, collector: FlowCollector<BluetoothAdapterEvent>, it: BluetoothAdapterEvent.ServicesDiscovered) {
    // Only this heading is logged; the services themselves are not printed.
    debug("\u2650\ufe0f DongleConnectivity - Found the following services")

    return collector.emitAll(
        service.bluetoothAdapter.discoverCharacteristics(
            service = service.findDongleService(it.services),
            charUUIDs = DongleConnectivityServiceImpl.dongleUsableCharacteristics
        )
    )
}
