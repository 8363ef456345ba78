/*
 * Maps characteristic-changed events to decoded SSID values. The raw bytes are decoded as text and
 * trimmed with trimIndent. Empty or too-short content is rejected, and the rest is parsed as JSON
 * with the Bluetooth parser. Any exception thrown inside the try, including one from logging,
 * becomes null instead of failing the flow.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.json.jsonParserBluetooth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Turns each characteristic read into the decoded SSID list of the dongle, or null when nothing usable was read.
class WifiSsidsMapFlow(private val upstream: Flow<BluetoothAdapterEvent>) : Flow<DongleConnectivityService.SSID?> {
    override suspend fun collect(collector: FlowCollector<DongleConnectivityService.SSID?>) {
        upstream.collect(object : FlowCollector<BluetoothAdapterEvent> {
            override suspend fun emit(value: BluetoothAdapterEvent) {
                (value as BluetoothAdapterEvent.CharacteristicChanged).let {
                    debug("\u2650\ufe0f DongleConnectivity requestWifiSSIDs - Wrote trigger byte and received read $it")
                    val ssidsResponse = try {
                        val rawValue = it.characteristic.value
                        val dataAsStr = rawValue?.decodeToString()?.trimIndent()
                        debug("\u2650\ufe0f DongleConnectivity requestWifiSSIDs - Dongle SSID string.. '$dataAsStr'")

                        when {
                            // Anything too short to hold a JSON object yields no SSIDs
                            rawValue == null -> null
                            rawValue.isEmpty() -> null
                            dataAsStr == null -> null
                            dataAsStr.isBlank() -> null
                            // A length of 2, such as "[]" or "{}", still yields null; only 3 or
                            // more characters reach the parser.
                            dataAsStr.length <= 2 -> null
                            else -> jsonParserBluetooth.decodeFromString(DongleConnectivityService.SSID.serializer(), dataAsStr)
                        }
                    } catch (e: Throwable) {
                        debug("\"\u2650\ufe0f DongleConnectivity requestWifiSSIDs - SSID decoding error $e")
                        null
                    }

                    // Null is emitted rather than skipped, so each characteristic event produces
                    // exactly one output.
                    collector.emit(ssidsResponse)
                }
            }
        })
    }
}
