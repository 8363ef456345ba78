/*
 * Wraps a loading-state flow so that, when collected, each upstream value goes through
 * PlaceOrderFilterCollector, which lets only Idle states reach the caller.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaceOrderFilter(val upstream: Flow<CommonLoadingState>) : Flow<CommonLoadingState> {
    override suspend fun collect(collector: FlowCollector<CommonLoadingState>) =
        upstream.collect(PlaceOrderFilterCollector(collector))
}
