/*
 * Fetches elmevel usage data for one customer account. The request goes through trace, tagged with
 * the customer and account. On a 2xx status the body is decoded as an ApiSuccessHolder wrapping
 * ElmeVel; other statuses go to handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.elmevel.ElmeVel
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

private suspend fun CyriTiaApi.elmeVel(
    tokenPair: Pair<AccessToken, String>,
    customerId: CustomerId,
    accountId: String
): ApiResponse<ElmeVel> {
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/usages/elmevel"
    // The same url string goes to trace for tagging and to elmeVelResponse for the real request,
    // so both name one endpoint.
    val response = trace(
        url = url,
        method = HttpMethod.Get,
        traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        ),
        fetchFunction = { elmeVelResponse(url, tokenPair) }
    )

    return if (response.status.isSuccess()) {
        val parsedResponse = jsonParser.decodeFromHttpResponse(
            ApiSuccessHolder.serializer(ElmeVel.serializer()),
            response
        )

        // Only the data field of the decoded wrapper is returned, not the wrapper itself.
        Success(parsedResponse.data)
    } else {
        handleFailure(response)
    }
}
