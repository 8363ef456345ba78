/*
 * Reduces each upstream value to the CommonLoadingState given by the imported loadingState
 * extension, emitting one state per container.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.FlowCollector

public class AfcoPlaceOrderFlowMapCollector<T>(private val collector: FlowCollector<CommonLoadingState>) :
    FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // The star projection lets containers of any payload type pass this cast.
        collector.emit((value as CommonDataContainer<*>).loadingState)
    }
}
