/*
 * Fetches the heat pump offer for one customer account and runs the GET through api.trace. The URL
 * joins the configured base URL and label with the customer id and the constructor's accountId. A
 * 2xx body is decoded as HeatPumpOffer, and any other status goes to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.products.HeatPumpOffer
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class GetHeatPumpOfferSendLambda(
    private val api: CyriTiaApi,
    private val accountId: String,
) {
    suspend operator fun invoke(tokenProvider: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<*> {
        // For customer id 42 and accountId "A7" the path ends in
        // /customers/42/accounts/A7/products/offer/heatpump.
        val url =
            "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/products/offer/heatpump"

        val traceValues = listOf(TraceValue.Customer(customerId.value))

        val response = api.trace(
            url,
            HttpMethod.Get,
            traceValues,
            GetHeatPumpOfferRequestLambda(api, url, tokenProvider)::invoke,
        )

        return when {
            response.status.isSuccess() -> api.handleSuccess(HeatPumpOffer.serializer(), response)
            else -> api.handleFailure(response)
        }
    }
}
