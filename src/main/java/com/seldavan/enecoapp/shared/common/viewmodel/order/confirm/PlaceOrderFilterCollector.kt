/*
 * Passes a loading state on to the downstream collector only when it equals Idle, and drops every
 * other state without emitting anything.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import kotlinx.coroutines.flow.FlowCollector

class PlaceOrderFilterCollector(val downstream: FlowCollector<CommonLoadingState>) :
    FlowCollector<CommonLoadingState> {
    override suspend fun emit(value: CommonLoadingState) {
        if (value == CommonLoadingState.Idle) {
            downstream.emit(value)
        }
    }
}
