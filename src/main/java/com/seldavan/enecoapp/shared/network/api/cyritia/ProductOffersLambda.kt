/*
 * Fetches the personalized product offers for one contract of a customer. The URL is built from
 * the api configuration, and the GET runs inside api.trace, tagged with the customer and the
 * account. On a 2xx status the response becomes a decoded list of ProductOffer. Any other status
 * goes to handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.products.ProductOffer
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer

suspend fun ProductOffersLambda(
    api: CyriTiaApi,
    contractNumber: String,
    authorization: Pair<AccessToken, String>,
    customerId: CustomerId
): ApiResponse<List<ProductOffer>> {
    // Example: baseUrl B, label L, customer 7 and contract 9 give
    // B/enecoapp/L/customers/7/accounts/9/products/offers?personalized=true.
    val tracedUrl = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}" +
        "/customers/${customerId.value}/accounts/$contractNumber/products/offers?personalized=true"

    // The same string is both the trace name and the request target, so the trace matches the real
    // call.
    val tracedResponse: HttpResponse = api.trace(
        tracedUrl,
        HttpMethod.Get,
        listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(contractNumber)
        )
    ) {
        ProductOffersRequest(api, tracedUrl, authorization)
    }

    // isSuccess is true only for 200 through 299.
    return if (tracedResponse.status.isSuccess()) {
        api.handleSuccess(ListSerializer(ProductOffer.serializer()), tracedResponse)
    } else {
        api.handleFailure(tracedResponse)
    }
}
