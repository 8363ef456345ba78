/*
 * Wraps a suspending API call in a cold flow and emits its Success or Failure response as a
 * CommonDataContainer.
 */
package com.seldavan.enecoapp.shared.repository.transformer

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.datetime.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal object ApiResponseTransformer {

    /** Runs [request] inside a flow and emits its response as a container, the data mapped by [mapper]. */
    fun <R, D> perform(
        mapper: (R) -> D,
        request: suspend () -> ApiResponse<R>,
    ): Flow<CommonDataContainer<D>> = flow {
        // The request runs only when the flow is collected, and runs again on each collection. A
        // Success gets the current time in epoch milliseconds. A Failure passes its status,
        // errors, message and throwable through unchanged.
        when (val response = request()) {
            is Success -> emit(CommonDataContainer.Success(mapper(response.data), Clock.System.now().toEpochMilliseconds()))
            is Failure -> emit(CommonDataContainer.Failure.create<D>(response.status, response.errors, response.message, response.throwable))
        }
    }
}
