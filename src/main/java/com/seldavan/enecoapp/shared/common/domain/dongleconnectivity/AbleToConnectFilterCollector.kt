/*
 * Forwards each State whose isAbleToConnect() returns true and drops the rest, unchanged and in
 * order. AbleToConnectFilterFlow installs it as the collector on its upstream.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.FlowCollector

class AbleToConnectFilterCollector<T>(
    private val downstream: FlowCollector<DongleConnectivityDebugViewModelImpl.State>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any value that is not a State, so T must be State
        // in practice.
        val state = value as DongleConnectivityDebugViewModelImpl.State
        if (state.isAbleToConnect()) {
            downstream.emit(state)
        }
    }
}
