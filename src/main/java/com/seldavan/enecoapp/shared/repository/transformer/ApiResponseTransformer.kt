package com.seldavan.enecoapp.shared.repository.transformer

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Wraps a single suspending request in a cold flow, so nothing runs until collected.
 */
internal object ApiResponseTransformer {

    /** Runs [request] inside a flow and emits its response with the data mapped by [mapper]. */
    fun <R, D> perform(
        mapper: (R) -> D,
        request: suspend () -> ApiResponse<R>,
    ): Flow<ApiResponse<D>> = flow {
        // The request runs again on every collection; an exception from it or the mapper
        // propagates to the collector.
        emit(request().map(mapper))
    }
}
