/*
 * Unit flow over characteristic changes: each collect runs a new upstream collection through a
 * StartAndConnectMapCollector, emitting once per characteristic it parses.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StartAndConnectMapFlow(
    private val upstream: Flow<BluetoothAdapterEvent.CharacteristicChanged>,
    private val service: DongleConnectivityServiceImpl
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(StartAndConnectMapCollector(collector, service))
    }
}
