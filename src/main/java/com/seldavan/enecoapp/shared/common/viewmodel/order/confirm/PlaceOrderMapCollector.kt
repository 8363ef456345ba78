/*
 * Replaces each received loading state with Unit and emits it downstream, one emission per input,
 * whatever the state is.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import kotlinx.coroutines.flow.FlowCollector

class PlaceOrderMapCollector(val downstream: FlowCollector<Unit>) :
    FlowCollector<CommonLoadingState> {
    override suspend fun emit(value: CommonLoadingState) {
        downstream.emit(Unit)
    }
}
