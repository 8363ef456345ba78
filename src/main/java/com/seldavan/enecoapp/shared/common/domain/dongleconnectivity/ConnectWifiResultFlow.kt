/*
 * Wraps the flow returned by the connect write so each element it emits is turned into a
 * connection state in scope by ConnectWifiResultCollector, yielding Unit downstream per element.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectWifiResultFlow(
    private val upstream: Flow<Any?>,
    private val scope: ProducerScope<DongleConnectivityService.WifiConnectionState>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            ConnectWifiResultCollector(downstream = collector, scope = scope)
        )
    }
}
