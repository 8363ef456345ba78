/*
 * Lets helper classes build flows driven by another view model's flowRefreshTrigger. Each flow
 * calls its factory again on every trigger value, passing true only for Refresh. It cancels the
 * previous inner flow and skips consecutive equal values.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

import com.seldavan.enecoapp.shared.common.model.Fetch
import com.seldavan.enecoapp.shared.common.util.flow.FlowRefreshTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

abstract class ViewModelExtension(private val viewModel: RefreshableViewModel) {

    /**
     * Refresh maps to Fetch.FORCE, and any other trigger, such as the initial FromCache, maps to
     * Fetch.CACHE.
     */
    internal fun <R> createRefreshableFetchFlow(data: (fetch: Fetch) -> Flow<R>): Flow<R> =
        createRefreshableFlow { refresh -> data(if (refresh) Fetch.FORCE else Fetch.CACHE) }

    internal fun <R> createRefreshableFlow(data: (refresh: Boolean) -> Flow<R>): Flow<R> =
        viewModel.flowRefreshTrigger
            .flatMapLatest { data(it is FlowRefreshTrigger.Refresh) }
            .distinctUntilChanged()
}
