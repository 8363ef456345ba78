/*
 * Emits exactly one Idle Wi-Fi connection state to the given collector and returns.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitIdleWifiState(collector: FlowCollector<DongleConnectivityService.WifiConnectionState>) {
    collector.emit(DongleConnectivityService.WifiConnectionState.Idle)
}
