/*
 * Fetches an account's advance payment: it builds the endpoint URL from configuration and IDs,
 * runs the GET inside a trace tagged with customer and account, and maps the response to an
 * ApiResponse.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.getAdvancePaymentCoroutine(
    accountId: String,
    accessToken: Pair<AccessToken, String>?,
    customerId: CustomerId
): ApiResponse<AdvancePayment> {

    // The path is
    // baseUrl/enecoapp/label/customers/{customerId}/accounts/{accountId}/advancepayment.
    val advancePaymentUrl =
        "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
            "/accounts/$accountId/advancepayment"

    val response = trace(
        advancePaymentUrl,
        HttpMethod.Get,
        listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        )
    ) {
        advancePaymentRequestCoroutine(accessToken, advancePaymentUrl)
    }

    return when {
        // Any non-2xx status goes to handleFailure. Only 2xx bodies are decoded with the
        // AdvancePayment serializer.
        !response.status.isSuccess() -> handleFailure(response)
        else -> handleSuccess(AdvancePayment.serializer(), response)
    }
}
