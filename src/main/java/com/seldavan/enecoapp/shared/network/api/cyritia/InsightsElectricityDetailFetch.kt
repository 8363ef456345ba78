/*
 * Fetches today's electricity usage detail of one account with a GET request.
 * insightsElectricityDetailRequest sends it inside trace, and the response status chooses between
 * decoding an EnergyInsightsElectricityDetail through handleSuccess and building the failure
 * result through handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyInsightsElectricityDetail
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.insightsElectricityDetailFetch(
    accountId: String,
    scope: Pair<AccessToken, String>,
    customerId: CustomerId,
): ApiResponse<EnergyInsightsElectricityDetail> {
    val httpMethod = HttpMethod.Get
    // This path has no v2 segment, unlike the advance payment advice route, so the label follows
    // /enecoapp/ directly.
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
        "/accounts/$accountId/usages/today/electricity/detail"
    // Only the customer id is passed as a trace value; the account id appears only in the URL.
    val traceValues = listOf(
        TraceValue.Customer(customerId.value)
    )
    val response: HttpResponse = trace(url, httpMethod, traceValues) {
        insightsElectricityDetailRequest(url = url, scope = scope)
    }

    val result = when (response.status.isSuccess()) {
        true -> handleSuccess(
            EnergyInsightsElectricityDetail.serializer(),
            response
        )

        false ->
            handleFailure<EnergyInsightsElectricityDetail>(
                response
            )
    }
    return result
}
