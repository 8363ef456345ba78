/*
 * Fetches the product list of one customer account with an authenticated, traced GET and turns the
 * HTTP response into an ApiResponse. Any non-2xx status takes the handleFailure path; otherwise a
 * list serializer of Product and the response go to handleSuccess.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.products.Product
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.client.request.get
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer

internal suspend fun CyriTiaApi.productsCoroutine(
    accountNumber: String,
    tokens: Pair<AccessToken, String>,
    customerNumber: CustomerId
): ApiResponse<List<Product>> {
    // The query asks for product rates to be included, and accountNumber is inserted into the path
    // exactly as given.
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerNumber.value}/accounts/" +
            "$accountNumber/products?includeproductrates=true"
    val response = trace(url, traceValues = listOf(TraceValue.Customer(customerNumber.value), TraceValue.Account(accountNumber)), requestType = HttpMethod.Get) {
        client.get(url) {
            authHeader(this@productsCoroutine, tokens)
        }
    }
    if (!response.status.isSuccess()) {
        return handleFailure(response)
    }

    return handleSuccess(ListSerializer(Product.serializer()), response)
}
