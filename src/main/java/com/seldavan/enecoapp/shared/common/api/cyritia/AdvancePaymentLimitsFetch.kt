/*
 * Fetches the advance payment limits for one customer account. It builds an account-scoped limits
 * URL and runs the authenticated GET through AdvancePaymentLimitsRequest inside trace, tagged with
 * the customer and account ids. A non-success status becomes handleFailure's result, and a success
 * response goes to handleSuccess to be decoded as AdvancePaymentLimits.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.AdvancePaymentLimitsFetch(
    scopeApi: Pair<AccessToken, String>,
    customerId: CustomerId,
    accountId: String,
): ApiResponse<AdvancePaymentLimits> {
    // String templates do no escaping, so accountId and customerId.value go into the path exactly
    // as given, next to the configured label.
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/advancepayment/limits"

    val response = trace(
        url,
        HttpMethod.Get,
        listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        )
    ) {
        AdvancePaymentLimitsRequest(url, scopeApi)
    }

    // Only the status decides which branch runs; the body is read only by the handler chosen here.
    return if (!response.status.isSuccess()) {
        handleFailure(response)
    }
    else {
        handleSuccess(AdvancePaymentLimits.serializer(), response)
    }
}
