/*
 * Maps a flow of view-model states to their loading states by wrapping the downstream collector.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateFlow(
    private val upstream: Flow<AfcoConfirmOrderCommonViewModelImpl.State>
) : Flow<CommonLoadingState> {

    override suspend fun collect(collector: FlowCollector<CommonLoadingState>) {
        // Each collect call restarts upstream collection; repeated loading states are not
        // filtered.
        upstream.collect(LoadingStateCollector(collector))
    }
}
