/*
 * Hands a flow collector an empty list typed to the selection view model's WifiNetwork class, then
 * returns.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single empty list of networks.
 */
private suspend fun EmptyNetworksEmitter(collector: FlowCollector<List<DongleWifiSelectionViewModel.WifiNetwork>>) {
    val initialValue = emptyList<DongleWifiSelectionViewModel.WifiNetwork>()
    collector.emit(initialValue)
}
