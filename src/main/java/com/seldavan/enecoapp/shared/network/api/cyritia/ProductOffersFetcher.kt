/*
 * Fetches product offers for one customer account with a traced GET whose URL always asks for
 * personalized offers. Failures go to handleFailure. Successful responses are decoded by
 * handleSuccess with the ProductOffersNetworkModel serializer, so, unlike the dallavia fetcher, no
 * post-processing happens here.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.core.model.products.ProductOffersNetworkModel
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.KSerializer

internal suspend fun CyriTiaApi.fetchProductOffers(
    token: Pair<AccessToken, String>,
    customerId: CustomerId,
    accountId: String
): ApiResponse<ProductOffersNetworkModel> {
    // The personalized=true query is fixed, so callers cannot request non-personalized offers
    // through this function.
    val url =
            "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/products/offers?personalized=true"

    val response =
            trace(
                    url = url,
                    method = HttpMethod.Get,
                    traceValues =
                    listOf(
                            TraceValue.Customer(customerId.value),
                            TraceValue.Account(accountId)
                    ),
                    action = { productOffersRequest(url, token) }
            )

    // The status check comes first so that handleSuccess only receives 2xx responses.
    if (!response.status.isSuccess()) {
        return handleFailure(response)
    }

    val serializer: KSerializer<ProductOffersNetworkModel> = ProductOffersNetworkModel.serializer()
    return handleSuccess(serializer, response)
}
