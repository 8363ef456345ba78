/*
 * Looks up the status of one payment transaction on an account and decodes it into PaymentStatus.
 * invoke builds the transaction's URL and runs a PaymentStatusResponseLambda under api.trace with
 * customer, account and transaction trace values. A 2xx response is decoded by api.handleSuccess
 * with the PaymentStatus serializer, and any other response is passed to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentStatus
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class PaymentStatusTraceLambda(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val transactionId: String,
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<PaymentStatus> {
    override suspend fun invoke(token: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<PaymentStatus> {
        // For example, customer 42, account 7 and transaction T1 give a path ending in
        // customers/42/accounts/7/financials/payments/T1.
        val fullUrl = with(api) {
            "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/financials/payments/$transactionId"
        }
        // All three ids that make up the URL are also recorded as trace values, in the same order
        // as the path.
        val traceMetrics = with(api) {
            listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId),
                TraceValue.Transaction(transactionId)
            )
        }
        val response = api.trace(fullUrl, HttpMethod.Get, traceMetrics, PaymentStatusResponseLambda(api, fullUrl, token))

        if (response.status.isSuccess()) {
            return api.handleSuccess(
                deserializer = PaymentStatus.serializer(),
                response = response
            )
        } else {
            return api.handleFailure(response)
        }
    }
}
