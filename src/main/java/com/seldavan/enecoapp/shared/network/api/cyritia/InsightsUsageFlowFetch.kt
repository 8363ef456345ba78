/*
 * Fetches the energy insights usage flow for one customer account. It builds the usageflow URL
 * from the API configuration and sends a GET with the data-access headers inside trace. It then
 * maps the response to an ApiResponse. Only the customer value is passed to trace, not the account
 * id.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyInsightsUsageFlow
import io.ktor.client.request.get
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.InsightsUsageFlowFetch(
    accountId: String,
    accessToken: Pair<AccessToken, String>,
    customerId: CustomerId,
): ApiResponse<EnergyInsightsUsageFlow> {
    val apiUrl = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
        "/accounts/$accountId" +
        "/usageflow"
    val response = trace(
        apiUrl,
        HttpMethod.Get,
        listOf(TraceValue.Customer(customerId.value)),
    ) {
        client.get(Url(apiUrl)) {
            createHeaders(
                accessToken,
                apiConfiguration.apiKeyDataAccess,
            )
        }
    }
    // Any 2xx status, such as 204, goes to handleSuccess with the EnergyInsightsUsageFlow
    // serializer; every other status goes to handleFailure.
    return if (response.status.isSuccess()) {
        handleSuccess(
            EnergyInsightsUsageFlow.serializer(),
            response,
        )
    } else {
        handleFailure(response)
    }
}
