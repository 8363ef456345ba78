/*
 * Maps each characteristic-changed notification to a Wi-Fi connection state from its first byte,
 * sends that state into scope, then emits Unit downstream, so the caller sees one signal per
 * notification.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent
import com.seldavan.enecoapp.shared.core.logging.debug
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectWifiResultCollector<T>(
    private val downstream: FlowCollector<Unit>,
    private val scope: ProducerScope<DongleConnectivityService.WifiConnectionState>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast sits outside the try and would throw ClassCastException for any other event
        // type.
        val event = value as BluetoothAdapterEvent.CharacteristicChanged
        try {
            val actualFirst = event.characteristic.value?.firstOrNull()
            val actual = event.characteristic.value
            val intValue = event.characteristic.value?.map { it.toInt() }
            debug("♐️ Connect wifi - 5️⃣ actual first $actualFirst actual '$actual'- int value '$intValue'  Char ${event.characteristic}")
            // Bytes are signed: a value [5, …] gives 5 and AuthenticationFailed, while a first
            // byte of 0xFF reads as -1 and falls to else, sending Failed.
            when(event.characteristic.value?.firstOrNull()?.toInt()) {
                0, 7 -> {
                    debug("♐️ Connect wifi result 0 > Succeeded")
                    scope.send(DongleConnectivityService.WifiConnectionState.Succeeded)
                }
                // A null or empty value sends no state but still reaches downstream.emit below.
                null -> {
                    debug("♐️ Connect wifi result null > Ignoring")
                }
                1, 2, 3 -> {
                    debug("♐️ Connect wifi result null/1/2/3 > Connecting")
                    scope.send(DongleConnectivityService.WifiConnectionState.Connecting)
                }
                4, 5, 6 -> {
                    debug("♐️ Connect wifi result 4/5/6 > AuthenticationFailed")
                    scope.send(DongleConnectivityService.WifiConnectionState.AuthenticationFailed)
                }
                else -> {
                    val result = event.characteristic.value?.firstOrNull()?.toInt()
                    debug("♐️ Connect wifi result else - $result")
                    scope.send(DongleConnectivityService.WifiConnectionState.Failed)
                }
            }
        } catch (e: Error) {
            debug("♐️ Connect wifi result 5️⃣ error $e")
        }
        // Reached after every branch, including the ignored null case and a caught Error.
        downstream.emit(Unit)
    }
}
