/*
 * Runs one load with the given flag. Loading goes out first, then fetchBlock(flag) is awaited. Its
 * response type picks the Success or Failure container that follows.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

// Same as fetchAndEmit, but passes the flag on to the fetch.
suspend inline fun FlowCollector<CommonDataContainer<Any?>>.fetchWithFlagAndEmit(
    crossinline fetchBlock: suspend (Boolean) -> ApiResponse<Any?>,
    flag: Boolean,
    crossinline onSuccess: (Any?) -> Unit,
) {
    emit(CommonDataContainer.Loading())
    // The flag reaches fetchBlock unchanged, and an exception from it propagates past this
    // function after Loading.
    when (val apiResponse = fetchBlock(flag)) {
        is Success -> {
            emit(CommonDataContainer.Success(apiResponse.data, DatetimeNowProvider().now()))
            // onSuccess gets the data only after the Success container has been emitted.
            onSuccess(apiResponse.data)
        }

        is Failure ->
            emit(CommonDataContainer.Failure.create(0))
    }
}
