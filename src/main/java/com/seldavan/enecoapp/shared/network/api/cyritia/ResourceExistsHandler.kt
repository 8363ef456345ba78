/*
 * Turns a traced GET into a yes-or-no answer about whether a resource exists, sending any other
 * status to handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend inline fun CyriTiaApi.resourceExistsHandler(
    url: String,
    tokens: Pair<AccessToken, String>,
    customerId: CustomerId,
): ApiResponse<Boolean> {
    val response = trace(
        urlTemplate = url,
        method = HttpMethod.Get,
        traceValues = listOf(TraceValue.Customer(customerId.value)),
    ) { resourceExistsCall(url, tokens) }
    // A 4xx status means the resource does not exist
    return when {
        // For example, 200 gives Success(true) and 404 gives Success(false), while 500 or a 3xx
        // status goes to handleFailure.
        response.status.run { isSuccess() || value in 400..499 } -> Success(response.status.isSuccess())
        else -> handleFailure(response)
    }
}
