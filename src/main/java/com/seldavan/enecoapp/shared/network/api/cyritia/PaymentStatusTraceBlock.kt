/*
 * Fetches the status of one payment. It builds the URL from the customer, account and payment ids,
 * runs PaymentStatusRequest under api.trace with all three ids as tags, and maps a non-success
 * status to handleFailure or a success to a deserialised PaymentStatus.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.payment.PaymentStatus
import unnamed.UrlBuilder
import yc.HttpMethod
import yc.isSuccess

class PaymentStatusTraceBlock internal constructor(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val paymentId: String,
) {
    suspend operator fun invoke(token: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<PaymentStatus> {
        // The append order fixes the path; for customer C1, account A1 and payment P1, it ends in
        // /customers/C1/accounts/A1/financials/payments/P1.
        val urlString = UrlBuilder.build(api.apiConfiguration.baseUrl, "/enecoapp/", api.apiConfiguration.label, "/customers/", customerId.value)
            .append("/accounts/")
            .append(accountId)
            .append("/financials/payments/")
            .append(paymentId)
            .toString()

        // The payment id is recorded as a transaction tag next to the customer and account tags.
        val traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId),
            TraceValue.Transaction(paymentId)
        )

        val apiResponse = api.trace(urlString, HttpMethod.Get, traceValues, PaymentStatusRequest(api, urlString, token)::invoke)
        // Returning here keeps an error body from being deserialised as PaymentStatus.
        if (!apiResponse.status.isSuccess()) return api.handleFailure(apiResponse)

        return api.handleSuccess(PaymentStatus.serializer(), apiResponse)
    }
}
