/*
 * Turns one suspending API call into a stream of containers: Loading first, then the ApiResponse
 * mapped by asCommonDataContainer. flowFrom wraps this in a cold flow, so each collection repeats
 * the call.
 */
package com.seldavan.enecoapp.shared.common.util.flow

import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

suspend fun <T> FlowCollector<CommonDataContainer<T>>.apiResponseToContainer(
    transform: suspend () -> ApiResponse<T>
) {

    emit(CommonDataContainer.Loading())


    // The call starts only after Loading is emitted. An exception it throws propagates, and no
    // result container follows.
    val response = transform.invoke()
    emit(response.asCommonDataContainer())
}

/**
 * A flow of one request: Loading, then the response of [transform] as a CommonDataContainer.
 */
fun <T> flowFrom(transform: suspend () -> ApiResponse<T>): Flow<CommonDataContainer<T>> = flow {
    apiResponseToContainer(transform)
}
