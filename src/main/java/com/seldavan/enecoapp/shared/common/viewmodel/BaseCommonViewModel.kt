package com.seldavan.enecoapp.shared.common.viewmodel

import com.seldavan.enecoapp.shared.common.model.Fetch
import com.seldavan.enecoapp.shared.common.util.flow.FlowRefreshTrigger
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

/**
 * Base of the shared view models that run in a scope handed in by their host: holds the screen
 * state and builds data flows that reload when [refresh] is called.
 */
open class BaseCommonViewModel<State>(
    initialState: State,
    val baseScope: CoroutineScope,
) {

    val stateFlow: MutableStateFlow<State> = MutableStateFlow(initialState)

    /**
     * Replaces the state with the transformed one; the block gets the current state both as
     * receiver and as parameter.
     */
    fun updateState(transform: State.(State) -> State) {
        stateFlow.update { it.transform(it) }
    }

    val flowRefreshTrigger: MutableStateFlow<FlowRefreshTrigger> =
        MutableStateFlow(FlowRefreshTrigger.FromCache())

    fun <R> createRefreshableFlow(data: (refresh: Boolean) -> Flow<R>): Flow<R> =
        flowRefreshTrigger
            .flatMapLatest { data(it is FlowRefreshTrigger.Refresh) }
            .distinctUntilChanged()

    fun <R> createRefreshableUseCaseFlow(data: (refresh: Boolean) -> Flow<R>): Flow<R> =
        createRefreshableFlow(data)

    fun <R> createRefreshableSimpleFlow(data: (refresh: Boolean) -> Flow<R>): Flow<R> =
        createRefreshableFlow(data)

    fun <R> createRefreshableStateFlow(data: (scope: CoroutineScope, refresh: Boolean) -> StateFlow<R>): Flow<R> =
        createRefreshableFlow { refresh -> data(baseScope, refresh) }

    fun <R> createRefreshableFetchFlow(data: (fetch: Fetch) -> Flow<R>): Flow<R> =
        createRefreshableFlow { refresh -> data(if (refresh) Fetch.FORCE else Fetch.CACHE) }

    fun <R> createRefreshableUseCaseFetchFlow(data: (fetch: Fetch) -> Flow<R>): Flow<R> =
        createRefreshableFetchFlow(data)

    /**
     * The response is emitted as a data container before success runs; success only gets the data
     * of a successful response.
     */
    internal fun <T> apiRequestToFlow(request: suspend () -> ApiResponse<T>, success: (T) -> Unit = {}): Flow<CommonDataContainer<T>> = flow {
        val response = request()
        emit(response.asCommonDataContainer())
        if (response is Success) success(response.data)
    }

    /**
     * Every refreshable flow restarts with refresh = true.
     */
    open fun refresh() {
        flowRefreshTrigger.value = FlowRefreshTrigger.Refresh()
    }
}
