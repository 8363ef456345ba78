/*
 * Filters discovered devices by a fixed name prefix and logs each candidate and each match. Its
 * upstream must carry device-discovered events only, such as the output of a discovered-event
 * filter.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent
import com.seldavan.enecoapp.shared.core.logging.debug
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Only passes on discovered devices whose name carries the dongle prefix.
class DeviceNamePrefixFilterFlow(private val upstream: Flow<BluetoothAdapterEvent>) : Flow<BluetoothAdapterEvent.DeviceDiscovered> {
    override suspend fun collect(collector: FlowCollector<BluetoothAdapterEvent.DeviceDiscovered>) {
        upstream.collect(object : FlowCollector<BluetoothAdapterEvent> {
            override suspend fun emit(value: BluetoothAdapterEvent) {
                (value as BluetoothAdapterEvent.DeviceDiscovered).let {
                    val foundCandidate = it.device.name
                    debug("\u2650\ufe0f DongleConnectivity - Found new device $foundCandidate")

                    // The match is case-sensitive and anchored at the start, so names like
                    // "SBWF01" or "xsbwf" are skipped.
                    if (foundCandidate.startsWith(prefix = "sbwf")) {
                        debug("\u2650\ufe0f DongleConnectivity - Device matches prefix $foundCandidate")
                        collector.emit(value)
                    }
                }
            }
        })
    }
}
