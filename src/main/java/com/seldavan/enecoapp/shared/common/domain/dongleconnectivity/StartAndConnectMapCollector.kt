/*
 * Turns each changed characteristic into dongle details by decoding its bytes as text and parsing
 * the JSON. It then publishes a successful connection state carrying the dongle id on the service
 * and emits Unit downstream.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.FlowCollector
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.json.jsonParserBluetooth

internal class StartAndConnectMapCollector<T : BluetoothAdapterEvent.CharacteristicChanged>(
    private val downstream: FlowCollector<Unit>,
    private val service: DongleConnectivityServiceImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        debug("♐️ Dongle read char.. $value")
        // A null byte value throws the connectivity error rather than reaching the parser.
        val json = value.characteristic.value?.decodeToString().also {
            debug("♐️ Dongle json = $it")
        } ?: throw DongleConnectivityServiceImpl.connectivityError

        val dongleDetails: DongleDetails =
            jsonParserBluetooth.decodeFromString(DongleDetails.serializer(), json)
        debug("♐️ Dongle details = $dongleDetails")

        // The state is set before emitting, so downstream already sees the connected state.
        service._bluetoothConnectionState.value =
            DongleConnectivityService.BluetoothConnectionState.SuccessfullyConnected(dongleDetails.id)

        downstream.emit(Unit)
    }
}
