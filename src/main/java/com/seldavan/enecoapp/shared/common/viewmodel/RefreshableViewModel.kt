package com.seldavan.enecoapp.shared.common.viewmodel

import com.seldavan.enecoapp.shared.common.model.Fetch
import com.seldavan.enecoapp.shared.common.util.flow.FlowRefreshTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * An interface that exposes data streams that can be refreshed on demand
 */
interface RefreshableViewModel {
    /**
     * The coroutine scope of this view model
     */
    val scope: CoroutineScope
    /**
     * A flow that exposes refresh requests
     */
    val flowRefreshTrigger: MutableStateFlow<FlowRefreshTrigger>

    /**
     * Get a fetch-based data flow, that is automatically refreshed whenever [flowRefreshTrigger] is triggered.
     * Refresh requests can optionally be limited in which type of fetch operation they refresh
     * @param data builder for the data flow
     * @return the refreshable data flow
     */
    fun <R> createRefreshableFetchFlow(
        data: (Fetch) -> Flow<R>
    ): Flow<R>

    /**
     * Get a generic data flow, that is automatically refreshed whenever [flowRefreshTrigger] is triggered
     * @param data builder for the data flow
     * @return the refreshable data flow
     */
    fun <R> createRefreshableFlow(
        data: (
            refresh: Boolean
        ) -> Flow<R>
    ): Flow<R>

    /**
     * Get a simple data flow, that is automatically refreshed whenever [flowRefreshTrigger] is triggered
     * @param data builder for the data flow
     * @return the refreshable data flow
     */
    fun <R> createRefreshableSimpleFlow(
        data: (
            refresh: Boolean
        ) -> Flow<R>
    ): Flow<R>

    /**
     * Get a data flow from a use case refresh function, and allows overriding the refresh parameter
     * @param data builder for the data flow
     * @return the refreshable data flow
     */
    fun <R> createRefreshableUseCaseFlow(
        data: (
            refresh: Boolean
        ) -> Flow<R>
    ): Flow<R>

    /**
     * Get a fetch-based data flow from a use case refresh function, and allows overriding the refresh parameter
     * and still skipping updates when the overridden fetch result is the same type as the triggered fetch result
     * @param data builder for the data flow
     * @return the refreshable data flow
     */
    fun <R> createRefreshableUseCaseFetchFlow(
        data: (
            fetch: Fetch
        ) -> Flow<R>
    ): Flow<R>

    /**
     * Get a state-flow-based data flow, that is automatically refreshed whenever [flowRefreshTrigger] is triggered.
     * @param data builder for the data flow
     * @return the refreshable data flow
     */
    fun <R> createRefreshableStateFlow(
        data: (
            scope: CoroutineScope,
            refreshing: Boolean
        ) -> StateFlow<R>
    ): Flow<R>
}
