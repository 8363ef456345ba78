/*
 * Fetches realtime electricity insights for one customer account: builds the URL from the
 * configured base and label, sends a traced GET via RealtimeInsightsHeadersCall, and turns the
 * response into an ApiResponse.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.energyinsights.RealtimeElectricityInsights

import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class RealtimeInsightsTraceCall(
    private val api: CyriTiaApi,
    private val accountId: String
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<RealtimeElectricityInsights> {
    override suspend fun invoke(authToken: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<RealtimeElectricityInsights> {
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/${accountId}/usages/realtime/electricity"
        // Only the customer is recorded as a trace value here, whereas the heat pump call also
        // adds the account.
        val apiHttpResponse = api.trace(url, HttpMethod.Get,
                listOf(TraceValue.Customer(customerId.value)),
                RealtimeInsightsHeadersCall(api, url, authToken))
        // Any status outside 200 to 299 goes to handleFailure; otherwise the body is decoded with
        // the RealtimeElectricityInsights serializer.
        return if (!apiHttpResponse.status.isSuccess()) {
            api.handleFailure(apiHttpResponse)
        } else {
            api.handleSuccess(RealtimeElectricityInsights.serializer(), apiHttpResponse)
        }
    }
}
