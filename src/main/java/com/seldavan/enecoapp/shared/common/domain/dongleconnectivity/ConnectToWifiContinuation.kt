/*
 * Sends Connecting into the producer scope, then discovers services matching charServiceIds. For
 * each discovery result it switches to the flow built by connectToWifiFlatMapLatest and hands that
 * to connectToWifiMap with the SSID and password. Collecting the result drives the whole chain.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest

internal suspend fun connectToWifi(
    service: DongleConnectivityServiceImpl,
    ssid: String,
    password: String,
    scope: ProducerScope<DongleConnectivityService.WifiConnectionState>
) {
    scope.send(DongleConnectivityService.WifiConnectionState.Connecting)
    val discoverServices = service.bluetoothAdapter.discoverServices(com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityServiceImpl.charServiceIds)
    // flatMapLatest cancels the inner flow of an older discovery result as soon as a newer one
    // arrives.
    val flatMapLatest = discoverServices.flatMapLatest(connectToWifiFlatMapLatest(null, service))
    val map = connectToWifiMap(flatMapLatest, service, ssid, password, scope)
    map.collect()
}
