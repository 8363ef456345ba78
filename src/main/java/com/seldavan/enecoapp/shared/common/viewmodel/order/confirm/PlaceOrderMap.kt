/*
 * Maps each loading state from the upstream flow to Unit, so collectors learn that a state arrived
 * but not which one.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaceOrderMap(val upstream: Flow<CommonLoadingState>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) =
        upstream.collect(PlaceOrderMapCollector(collector))
}
