/*
 * Flat-map step that ignores its Unit input and forwards every value of
 * connectivity.prepareRetrieveWifiSSIDs() into the collector. It returns once that flow completes.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PrepareWifiSsidsFlatMap(
    private val viewModel: DongleConnectivityDebugViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Unit
    ) {
        collector.emitAll(viewModel.connectivity.prepareRetrieveWifiSSIDs())
    }
}
