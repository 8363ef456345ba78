/*
 * Adapts a collector of loading states so it can receive full view-model states, forwarding only
 * each state's loading state.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(
    private val collector: FlowCollector<CommonLoadingState>
) : FlowCollector<AfcoConfirmOrderCommonViewModelImpl.State> {

    override suspend fun emit(value: AfcoConfirmOrderCommonViewModelImpl.State) {
        collector.emit(value.loadingState)
    }
}
