/*
 * Emits one fixed SSID entry named Mock Wifi, with 0 as its second value, to the collector.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitMockWifi(collector: FlowCollector<DongleConnectivityService.SSID>) {
    collector.emit(DongleConnectivityService.SSID("Mock Wifi", 0))
}
