/*
 * Fetches personalized product offers for one customer account. It builds the URL from the shared
 * api configuration and sends the request through api.trace, tagged with customer and account. The
 * status code then chooses between decoding a list and the failure handler.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer

internal class ProductOffersCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) {
    suspend operator fun invoke(scope: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<List<ProductOffer>> {
        // For a customer value of 42 and an accountId of 7, the path ends in
        // /customers/42/accounts/7/products/offers?personalized=true.
        val url = api.apiConfiguration.run { "$baseUrl/enecoapp/$label/customers/${customerId.value}/accounts/$accountId/products/offers?personalized=true" }
        val response = api.trace(url, HttpMethod.Get, listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)), ProductOffersResponseCoroutine(api, url, scope)::invoke)
        val status = response.status
        return if (status.isSuccess())
            // Any 2xx status goes to handleSuccess with a ProductOffer list serializer, and every
            // other status goes to handleFailure.
            api.handleSuccess(ListSerializer(ProductOffer.serializer()), response)
        else api.handleFailure(response)
    }
}
