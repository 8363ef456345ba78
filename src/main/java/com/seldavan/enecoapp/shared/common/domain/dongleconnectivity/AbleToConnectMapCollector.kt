/*
 * Turns each State into its isAbleToConnect() result, emitting one Boolean per input. Nothing is
 * dropped, so repeated values pass through.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.FlowCollector

class AbleToConnectMapCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val state = value as DongleConnectivityDebugViewModelImpl.State
        downstream.emit(state.isAbleToConnect())
    }

}
