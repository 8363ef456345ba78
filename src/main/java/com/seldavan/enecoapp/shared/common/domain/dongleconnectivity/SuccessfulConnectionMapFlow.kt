/*
 * Converts a connection-state flow into a Boolean flow of "is successfully connected". Every
 * collect re-collects the upstream through a SuccessfulConnectionMapCollector.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessfulConnectionMapFlow(private val upstream: Flow<DongleConnectivityService.BluetoothConnectionState>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SuccessfulConnectionMapCollector(collector))
    }
}
