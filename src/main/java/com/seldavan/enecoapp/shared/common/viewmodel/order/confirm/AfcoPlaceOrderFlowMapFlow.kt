/*
 * Presents a stream of CommonDataContainer values of any payload type as loading states; every
 * collect wraps the downstream collector in a new AfcoPlaceOrderFlowMapCollector and collects
 * upstream through it.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AfcoPlaceOrderFlowMapFlow(private val upstream: Flow<CommonDataContainer<*>>) :
    Flow<CommonLoadingState> {
    public override suspend fun collect(collector: FlowCollector<CommonLoadingState>) {
        upstream.collect(AfcoPlaceOrderFlowMapCollector<CommonDataContainer<*>>(collector))
    }
}
