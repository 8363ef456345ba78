/*
 * Fetches the contract-extension offer for one customer account. It builds the URL, runs the GET
 * inside trace tagged with the customer id, then passes a non-2xx response to handleFailure or
 * decodes the body with handleSuccess.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionNetworkModel
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend inline fun CyriTiaApi.afcoUpdatedHandler(
    accountId: String,
    tokens: Pair<AccessToken, String>,
    customerId: CustomerId,
): ApiResponse<ContractExtensionNetworkModel> {
    // This one string is both the trace template and the request target, so the template holds the
    // real customer and account ids.
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/products/offers/contractextension?isResidence=true"
    val response = trace(
        urlTemplate = url,
        method = HttpMethod.Get,
        traceValues = listOf(TraceValue.Customer(customerId.value)),
    ) { afcoUpdatedCall(url, tokens) }
    return when {
        !response.status.isSuccess() -> handleFailure(response)
        else -> handleSuccess(ContractExtensionNetworkModel.serializer(), response)
    }
}
