/*
 * Fetches the product status of one account for the signed-in customer and returns it as an
 * ApiResponse<ProductStatus>. Inside authenticated it builds the status URL and times the GET
 * through trace, tagged with customer and account. A non-2xx response goes to handleFailure; only
 * a successful one is decoded with the ProductStatus serializer.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.products.ProductStatus
import vc.HttpResponse
import yc.HttpMethod
import yc.isSuccess

internal suspend fun CyriTiaApi.getProductStatus(
    accountId: String
): ApiResponse<ProductStatus> = authenticated { token, customer ->
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customer.value}/accounts/$accountId/products/status"

    val traceValues = listOf(
        TraceValue.Customer(customer.value),
        TraceValue.Account(accountId)
    )

    val response: HttpResponse = trace(url, HttpMethod.Get, traceValues) {
        productStatusResponse(url, token)
    }

    if (!response.status.isSuccess()) {
        return@authenticated handleFailure(response)
    }

    handleSuccess(
        ProductStatus.serializer(),
        response
    )
}
