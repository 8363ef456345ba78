/*
 * Fetches the advance payment advice of one customer account over the v2 route. The request runs
 * inside trace, tagged with the customer and account ids. The status of the returned response then
 * decides whether handleSuccess decodes an AdvancePaymentAdvice or handleFailure builds the
 * failure result.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdvancePaymentAdvice
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.advancePaymentAdviceFetch(
    accountId: String,
    scope: Pair<AccessToken, String>,
    customerId: CustomerId,
): ApiResponse<AdvancePaymentAdvice> {

    val httpMethod = HttpMethod.Get
    // For customer 42 and account 7 the path ends in
    // /enecoapp/v2/<label>/customers/42/accounts/7/advancepayment/advice.
    val url = "${apiConfiguration.baseUrl}/enecoapp/v2/${apiConfiguration.label}/customers/${customerId.value}" +
        "/accounts/$accountId/advancepayment/advice"
    val traceValues = listOf(
        TraceValue.Customer(customerId.value),
        TraceValue.Account(accountId)
    )
    val response: HttpResponse = trace(url, httpMethod, traceValues) {
        advancePaymentAdviceRequest(url = url, scope = scope)
    }

    val result = when (response.status.isSuccess()) {
        true -> handleSuccess(
            AdvancePaymentAdvice.serializer(),
            response,
        )

        false ->
            handleFailure<AdvancePaymentAdvice>(
                response,
            )
    }
    return result
}
