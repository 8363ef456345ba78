/*
 * Fetches one account's payment preferences and decodes them into PaymentInformation. invoke
 * builds the account's financials/preferences URL and runs a FinancialPreferencesResponseLambda
 * under api.trace with customer and account trace values. A 2xx response goes to api.handleSuccess
 * with the PaymentInformation serializer, and any other response goes to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class FinancialPreferencesTraceLambda(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<PaymentInformation> {
    override suspend operator fun invoke(
        token: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<PaymentInformation> {
        // accountId is inserted into the path as given, so customer 42 and account 7 give a path
        // ending in customers/42/accounts/7/financials/preferences.
        val fullUrl = with(api) { "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/financials/preferences" }
        // Trace values list the customer first and the account second.
        val traceMetrics = with(api) {
            listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId)
            )
        }
        val response = api.trace(fullUrl, HttpMethod.Get, traceMetrics, FinancialPreferencesResponseLambda(api, fullUrl, token))

        if (response.status.isSuccess()) {
            return api.handleSuccess(
                deserializer = PaymentInformation.serializer(),
                response = response
            )
        } else {
            return api.handleFailure(response)
        }
    }
}
