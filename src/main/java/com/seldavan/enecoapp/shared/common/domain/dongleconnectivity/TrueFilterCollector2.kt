/*
 * Emits true downstream for each true input and nothing for false, the same behaviour as
 * TrueFilterCollector. TrueFilterFlow2 installs it.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import kotlinx.coroutines.flow.FlowCollector

class TrueFilterCollector2<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val enabled = value as Boolean
        if (enabled == true) {
            downstream.emit(true)
        }
    }

}
