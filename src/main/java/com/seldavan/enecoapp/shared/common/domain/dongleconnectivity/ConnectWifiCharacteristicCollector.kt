/*
 * Runs the dongle's Wi-Fi connect sequence on a characteristics-discovered event: enables
 * notifications on 4E05, writes the SSID and password, then writes the connect command on 4E04.
 * The flow returned by that last write is collected through ConnectWifiResultFlow, which sends
 * states into scope, and the downstream collector receives null or Unit.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent
import com.seldavan.enecoapp.shared.core.logging.debug
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class ConnectWifiCharacteristicCollector<T>(
    private val downstream: FlowCollector<Unit?>,
    private val service: DongleConnectivityServiceImpl,
    private val ssid: String,
    private val password: String,
    private val scope: ProducerScope<DongleConnectivityService.WifiConnectionState>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any other upstream value makes this cast throw ClassCastException, so the upstream must
        // emit only CharacteristicsDiscovered.
        val event = value as BluetoothAdapterEvent.CharacteristicsDiscovered
        debug("♐️ Connect wifi character matching.. $event")
        // Runs before any of the steps below, so notifications are cancelled before 4E05 is
        // enabled again.
        service.bluetoothAdapter.cancelNotifications()

        // enable notifications at - 4E05 1️⃣
        event.characteristics.find { it.id.equals("4E05", ignoreCase = true) }?.let {
            debug("♐️ Connect wifi - 1️⃣ $it")
            service.bluetoothAdapter.setNotification(true, it)
        }

        // write at - 4E02 2️⃣ SSID
        event.characteristics.find { it.id.equals("4E02", ignoreCase = true) }?.let {
            debug("♐️ Connect wifi - 2️⃣ $it - SSID $ssid")
            service.bluetoothAdapter.writeCharacteristics(it, ssid.encodeToByteArray())
        }

        // write at - 4E03 3️⃣ Password
        event.characteristics.find { it.id.equals("4E03", ignoreCase = true) }?.let {
            debug("♐️ Connect wifi - 3️⃣ $it - Password ****")
            service.bluetoothAdapter.writeCharacteristics(it, password.encodeToByteArray())
        }

        // write at - 4E04 4️⃣ Connect
        val connectFlow = event.characteristics.find { it.id.equals("4E04", ignoreCase = true) }?.let {
            debug("♐️ Connect wifi - 4️⃣ $it")
            service.bluetoothAdapter.writeCharacteristics(it, byteArrayOf(2))
        } ?: run {
            downstream.emit(null)
            return
        }

        // Suspends until the connect write's flow completes, while each notification's state is
        // sent to scope.
        ConnectWifiResultFlow(connectFlow, scope).collect()

        downstream.emit(Unit)
    }
}
