/*
 * Fetches the dynamic prices for one customer account over a start-to-end window with an
 * authenticated GET, tagging the trace with the customer and the account. The serializer of
 * TeldeLix and the response are then handed to handleSuccess.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.TeldeLix
import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.client.request.get
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.teldeLixCoroutine(
    accountNumber: String,
    request: TeldeLixRequest,
    tokens: Pair<AccessToken, String>,
    customerNumber: CustomerId
): ApiResponse<TeldeLix> {
    // request.start and request.end are placed into the query string by string templating, so
    // their toString form decides what the server receives.
    val url = "${apiConfiguration.baseUrl}/enecoapp/v2/${apiConfiguration.label}/customers/${customerNumber.value}/accounts/$accountNumber/dynamic/prices?start=${request.start}&end=${request.end}"
    val response = trace(url, traceValues = listOf(TraceValue.Customer(customerNumber.value), TraceValue.Account(accountNumber)), requestType = HttpMethod.Get) {
        client.get(url) {
            authHeader(this@teldeLixCoroutine, tokens)
        }
    }

    // Only a 2xx status lets the body be decoded as TeldeLix. Any other status goes to
    // handleFailure.
    if (!response.status.isSuccess()) {
        return handleFailure(response)
    }

    return handleSuccess(TeldeLix.serializer(), response)
}
