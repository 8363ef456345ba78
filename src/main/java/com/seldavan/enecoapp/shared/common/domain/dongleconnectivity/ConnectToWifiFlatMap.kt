/*
 * Flat-map step that, given a State, emits every value of the view model's
 * connectivity.connectToWifi flow into the collector. It passes the selected SSID and password,
 * sending null ones as empty strings, and returns only after that flow completes.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ConnectToWifiFlatMap(
    private val viewModel: DongleConnectivityDebugViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: DongleConnectivityDebugViewModelImpl.State
    ) {
        collector.emitAll(
            viewModel.connectivity.connectToWifi(
            value.selectedSSID ?: "", value.selectedSSIDPassword ?: ""
        ))
    }
}
