/*
 * Fetches the MitaNex usage summary for one account of a customer. The class holds only the api
 * and the account id. The token pair and customer id arrive with each invoke call, which builds
 * the URL, sends a traced GET whose headers come from createHeaders and authHeader, and turns the
 * response into an ApiResponse.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexSummary
import http.authHeader
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class MitaNexSummaryContinuation(
    private val api: CyriTiaApi,
    private val accountId: String,
) {
    suspend operator fun invoke(
        tokenPair: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<MitaNexSummary> {
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}" +
            "/accounts/$accountId/usages/mitanex"

        val traces = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
        val response = api.trace(url, HttpMethod.Get, traces) {
            api.client.get(
                HttpRequestBuilder().apply {
                    api.createHeaders(
                        this,
                        tokenPair,
                        authHeader(url, this, api)
                    )
                }
            )
        }

        // A non-2xx status goes to handleFailure, and only a 2xx response is decoded with the
        // MitaNexSummary serializer.
        return if (!response.status.isSuccess()) {
            api.handleFailure(response)
        } else {
            api.handleSuccess(MitaNexSummary.serializer(), response)
        }
    }
}
