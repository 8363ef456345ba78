/*
 * Emits Loading into the collector, then awaits fetchBlock and emits one result container matching
 * the response type. Collectors get the fetched data before the onSuccess callback runs.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

// Emits Loading, then either Success with the fetched data (followed by onSuccess) or a Failure.
suspend inline fun FlowCollector<CommonDataContainer<Any?>>.fetchAndEmitTracked(
    crossinline fetchBlock: suspend () -> ApiResponse<Any?>,
    crossinline onSuccess: (Any?) -> Unit,
) {
    emit(CommonDataContainer.Loading())
    // Any exception from fetchBlock escapes this function uncaught, after Loading has already gone
    // out.
    when (val apiResponse = fetchBlock()) {
        is Success -> {
            emit(CommonDataContainer.Success(apiResponse.data, DatetimeNowProvider().now()))
            // onSuccess receives the same data just emitted and runs only once that emit has
            // returned.
            onSuccess(apiResponse.data)
        }

        is Failure ->
            emit(CommonDataContainer.Failure.create(0))
    }
}
