/*
 * Wraps an upstream flow so that collecting it runs ConnectWifiCharacteristicCollector on each
 * upstream value, which writes the Wi-Fi credentials and emits null or Unit to the caller, while
 * connection states go separately into the shared scope.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectWifiCharacteristicFlow(
    private val upstream: Flow<Any?>,
    private val service: DongleConnectivityServiceImpl,
    private val ssid: String,
    private val password: String,
    private val scope: ProducerScope<DongleConnectivityService.WifiConnectionState>,
) : Flow<Unit?> {

    override suspend fun collect(collector: FlowCollector<Unit?>) {
        // A fresh collector is built for every collect call, so each collection writes through to
        // its own downstream.
        upstream.collect(
            ConnectWifiCharacteristicCollector(
                downstream = collector,
                service = service,
                ssid = ssid,
                password = password,
                scope = scope,
            )
        )
    }
}
