/*
 * Forwards only true values and drops false ones. Each true input is re-emitted as the literal
 * true, so repeated trues are not merged.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.FlowCollector

class TrueFilterCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val enabled = value as Boolean
        if (enabled == true) {
            downstream.emit(true)
        }
    }

}
