package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.m_2
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.customer.payment.PaymentInformation
import tc.HttpRequestBuilder
import yc.HttpMethod
import yc.isSuccess

/**
 * This API is used to get the customer's account's financial preferences.
 *
 * @param tokens The token pair used to create the request headers
 * @param customerId The customer id you want the financial information from
 * @param accountId The account id for which you want the financial information from
 */
internal suspend fun CyriTiaApi.financialPreferences(
    tokens: Pair<AccessToken, String>,
    customerId: CustomerId,
    accountId: String,
): ApiResponse<PaymentInformation> {
    // accountId is inserted into the path as is, so it must already be a valid single path
    // segment.
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
        "/accounts/$accountId/financials/preferences"

    // Both ids are attached so the traced request can be attributed to the customer and to the
    // account.
    val appTraces = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
    // The request runs inside trace, which records it under this url, method and trace values.
    val response = trace(url, HttpMethod.Get, appTraces) {
        val builder = HttpRequestBuilder()
        // Prepares the builder for the url; the result is passed on to createHeaders
        val headerValue = m_2.b(url, builder, this)
        createHeaders(builder, tokens, headerValue)
        x_2.f(builder, HttpMethod.Get, builder, client).execute()
    }
    // Only a success status is decoded as PaymentInformation. Any other status is handed to
    // handleFailure.
    return when {
        response.status.isSuccess() -> handleSuccess(PaymentInformation.serializer(), response)
        else -> handleFailure(response)
    }
}
