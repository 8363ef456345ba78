/*
 * Wraps an adapter event flow so that it yields the enable wifi characteristic once the dongle has
 * been prepared for retrieval through WifiCharacteristicCollector.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothCharacteristic

class WifiCharacteristicFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<BluetoothAdapterEvent>,
    private val service: DongleConnectivityServiceImpl
) : kotlinx.coroutines.flow.Flow<BluetoothCharacteristic> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<BluetoothCharacteristic>) {
        // The shared service supplies the adapter used for the notification and wipe writes.
        upstream.collect(
            WifiCharacteristicCollector<BluetoothAdapterEvent>(
                collector,
                service
            )
        )
    }
}
