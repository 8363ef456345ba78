package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.m_2
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.products.Product
import qj.a_2
import tc.HttpRequestBuilder
import yc.HttpMethod
import yc.isSuccess

/**
 * This API is used to get the products of the customer's account, including the product rates.
 *
 * @param tokens The token pair used to create the request headers
 * @param customerId The customer id you want the products from
 * @param accountId The account id for which you want the products from
 */
internal suspend fun CyriTiaApi.products(
    tokens: Pair<AccessToken, String>,
    customerId: CustomerId,
    accountId: String,
): ApiResponse<List<Product>> {

    // includeproductrates=true asks for product rates to come with each product. Removing it
    // leaves the rates out of the request.
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
        "/accounts/$accountId/products?includeproductrates=true"

    // Customer and account ids are both traced, matching the two ids in the path.
    val appTraces = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
    // Tracing wraps the whole request so the recorded call covers building, headers and execution.
    val response = trace(url, HttpMethod.Get, appTraces) {
        val builder = HttpRequestBuilder()
        // Prepares the builder for the url; the result is passed on to createHeaders
        val headerValue = m_2.b(url, builder, this)
        createHeaders(builder, tokens, headerValue)
        x_2.f(builder, HttpMethod.Get, builder, client).execute()
    }
    return when {
        // On success the body is read as a list of Product. An empty list is still a success, not
        // a failure.
        response.status.isSuccess() -> handleSuccess(a_2.a(Product.serializer()), response)
        else -> handleFailure(response)
    }
}
