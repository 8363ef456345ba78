/*
 * Flat-map step that passes a characteristic to connectivity.retrieveWifiSSIDs and forwards every
 * value of the resulting flow into the collector, suspending until it completes. Its input type
 * matches what CharacteristicMapNotNullFlow emits.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothCharacteristic

class RetrieveWifiSsidsFlatMap(
    private val viewModel: DongleConnectivityDebugViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: BluetoothCharacteristic
    ) {
        collector.emitAll(viewModel.connectivity.retrieveWifiSSIDs(value))
    }
}
