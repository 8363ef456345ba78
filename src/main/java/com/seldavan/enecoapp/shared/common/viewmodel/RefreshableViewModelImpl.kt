/*
 * Builds data flows that re-run when a shared refresh trigger changes. Each create method maps
 * flowRefreshTrigger through flatMapLatest, so every new trigger value cancels the previous inner
 * flow and calls the factory again. The factory is told refresh true only for a Refresh trigger.
 * distinctUntilChanged then drops consecutive equal values. The Fetch variants turn that boolean
 * into Fetch.FORCE or Fetch.CACHE and delegate to the boolean variants.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

import com.seldavan.enecoapp.shared.common.model.Fetch
import com.seldavan.enecoapp.shared.common.util.flow.FlowRefreshTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

open class RefreshableViewModelImpl : ViewModel(), RefreshableViewModel {

    /**
     * Starts as FromCache, so the first collection calls every factory with refresh false.
     * Assigning a Refresh value re-runs all flows built on this trigger. Like any StateFlow, it
     * does not emit a value equal to the current one.
     */
    override val flowRefreshTrigger: MutableStateFlow<FlowRefreshTrigger> =
        MutableStateFlow(FlowRefreshTrigger.FromCache())
    override val scope: CoroutineScope
        get() = viewModelScope

    override fun <R> createRefreshableFlow(data: (refresh: Boolean) -> Flow<R>): Flow<R> =
        flowRefreshTrigger
            .flatMapLatest { data(it is FlowRefreshTrigger.Refresh) }
            .distinctUntilChanged()

    override fun <R> createRefreshableUseCaseFlow(data: (refresh: Boolean) -> Flow<R>): Flow<R> =
        flowRefreshTrigger
            .flatMapLatest { data(it is FlowRefreshTrigger.Refresh) }
            .distinctUntilChanged()

    override fun <R> createRefreshableSimpleFlow(data: (refresh: Boolean) -> Flow<R>): Flow<R> =
        flowRefreshTrigger
            .flatMapLatest { data(it is FlowRefreshTrigger.Refresh) }
            .distinctUntilChanged()

    /**
     * The factory also receives viewModelScope, which it can use to create the StateFlow it
     * returns.
     */
    override fun <R> createRefreshableStateFlow(data: (scope: CoroutineScope, refresh: Boolean) -> StateFlow<R>): Flow<R> =
        flowRefreshTrigger
            .flatMapLatest { data(viewModelScope, it is FlowRefreshTrigger.Refresh) }
            .distinctUntilChanged()

    /**
     * For example, a Refresh trigger calls data(Fetch.FORCE), and the initial FromCache trigger
     * calls data(Fetch.CACHE).
     */
    override fun <R> createRefreshableFetchFlow(data: (fetch: Fetch) -> Flow<R>): Flow<R> =
        createRefreshableFlow { refresh -> data(if (refresh) Fetch.FORCE else Fetch.CACHE) }

    override fun <R> createRefreshableUseCaseFetchFlow(data: (fetch: Fetch) -> Flow<R>): Flow<R> =
        createRefreshableUseCaseFlow { refresh -> data(if (refresh) Fetch.FORCE else Fetch.CACHE) }

}
