/*
 * Narrows a flow of nullable characteristics to non-null ones, so nulls never reach the collector.
 * It does this by running the upstream through a CharacteristicMapNotNullCollector each time it is
 * itself collected.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothCharacteristic

class CharacteristicMapNotNullFlow(private val upstream: Flow<BluetoothCharacteristic?>) :
    Flow<BluetoothCharacteristic> {
    override suspend fun collect(collector: FlowCollector<BluetoothCharacteristic>) {
        upstream.collect(CharacteristicMapNotNullCollector(collector))
    }
}
