/*
 * Logs the error, stops Bluetooth scanning and sets the service's shared Bluetooth connection
 * state to Failed.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.core.logging.debug
import kotlinx.coroutines.flow.FlowCollector

internal  suspend fun handleConnectionFailure(
    collector: FlowCollector<*>,
    error: Throwable,
    service: DongleConnectivityServiceImpl
) {
    debug("♐️ DongleConnectivity - Failed due to error $error")
    service.bluetoothAdapter.stopScanning()
    // Code that reads the service's connection state flow receives Failed through this write.
    val mutableStateFlow = service._bluetoothConnectionState
    mutableStateFlow.value = DongleConnectivityService.BluetoothConnectionState.Failed
}
