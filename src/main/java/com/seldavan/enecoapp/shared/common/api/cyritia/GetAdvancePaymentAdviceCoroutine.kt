/*
 * Fetches the advance payment advice for one customer account with a GET to the v2 enecoapp path,
 * run inside trace with the customer and account as trace values. A 2xx status passes the response
 * and the AdvancePaymentAdvice serializer to handleSuccess, and any other status goes to
 * handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.getAdvancePaymentAdviceRequest(
    token: Pair<AccessToken, String>,
    customerId: CustomerId,
    accountId: String
): ApiResponse<AdvancePaymentAdvice> {
    val requestUrl = ("${apiConfiguration.baseUrl}/enecoapp/v2/${apiConfiguration.label}/customers" + "/${customerId.value}/accounts/$accountId/advancepayment/advice")
    return trace(
        requestUrl,
        HttpMethod.Get,
        listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
    ) {
        client.get {
            url(requestUrl)
            createHeaders(this, token, apiConfiguration.apiKeyPrivate)
        }
    }.run {
        // Ktor's isSuccess covers the whole 200–299 range, so a 204 also reaches handleSuccess.
        if (status.isSuccess()) {
            handleSuccess(AdvancePaymentAdvice.serializer(), this)
        } else {
            handleFailure(this)
        }
    }
}
