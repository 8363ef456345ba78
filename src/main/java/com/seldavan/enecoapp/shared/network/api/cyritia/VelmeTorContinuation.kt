/*
 * Fetches the financials overview of one account for the signed-in customer as an
 * ApiResponse<VelmeTor>. Inside authenticated it builds the URL and times the GET through trace,
 * tagged with customer and account. It then either hands a non-2xx response to handleFailure or
 * decodes the body with the VelmeTor serializer via handleSuccess.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.velmetor.VelmeTor
import vc.HttpResponse
import yc.HttpMethod
import yc.isSuccess

internal suspend fun CyriTiaApi.getVelmeTor(
    accountId: String
): ApiResponse<VelmeTor> = authenticated { token, customer ->
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customer.value}/accounts/$accountId/financials/overview"

    val traceValues = listOf(
        TraceValue.Customer(customer.value),
        TraceValue.Account(accountId)
    )

    val response: HttpResponse =
        trace(url, HttpMethod.Get, traceValues) {
            velmeTorResponse(url, token)
        }

    // Checked before decoding so an error body never reaches the VelmeTor serializer.
    if (!response.status.isSuccess()) {
        return@authenticated handleFailure(response)
    }

    handleSuccess(
        VelmeTor.serializer(),
        response
    )
}
