package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

/**
 * Checks if a specific resource exists based on a certain request.
 *
 * Note this method does not return [Success] with body containing a result. Your request should return
 * a success HTTP status (range `[200,299]`) if the requested resource exists. Otherwise it should return status in range `[400,499]`.
 * Any other status will be processed as failure.
 *
 * Uses a normal GET request and ignores the body of the response.
 */
suspend fun CyriTiaApi.ResourceExistsCoroutine(
    url: String,
    access: Pair<AccessToken, String>,
    customerId: CustomerId,
): ApiResponse<Boolean> {
    // Only the customer is tagged here, since the url can point at any resource.
    val httpResp = trace(
        url = url,
        HttpMethod.Get,
        listOf(TraceValue.Customer(customerId.value)),
    ) {
        ResourceExistsResponseCoroutine(url, access)
    }

    return with(httpResp) {
        when {
            // Order matters: the 2xx check comes first, then any 4xx (including 401 and 403) means
            // "does not exist"; 1xx, 3xx and 5xx go to handleFailure.
            status.isSuccess() -> Success(true)
            status.value in 400..499 -> Success(false)
            else -> handleFailure(this)
        }
    }
}
