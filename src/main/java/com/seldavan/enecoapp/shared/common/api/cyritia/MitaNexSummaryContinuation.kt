/*
 * Fetches the MitaNex usage summary for one customer account and returns it as an ApiResponse. It
 * builds an account-scoped url and runs an authenticated GET, through
 * MitaNexSummaryResponseContinuation, inside the block passed to trace. trace also receives the
 * url, the method and the customer and account values. The response status then decides between
 * decoding and failure handling.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexSummary
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.MitaNexSummary(
    accountNumber: String,
    scope: Pair<AccessToken, String>,
    customerId: CustomerId
): ApiResponse<MitaNexSummary> {
    val baseUrl = apiConfiguration.baseUrl
    val label = apiConfiguration.label
    val customers = "/customers/${customerId.value}"
    // With label "seldavan", customer 42 and account "A1" this gives
    // base/enecoapp/seldavan/customers/42/accounts/A1/usages/mitanex.
    val orderUrl = "$baseUrl/enecoapp/$label$customers/accounts/$accountNumber/usages/mitanex"
    val response = trace(
        orderUrl,
        HttpMethod.Get,
        listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountNumber)
        )
    ) {
        // scope, the access token paired with a string, is handed on unchanged to build the
        // request headers.
        MitaNexSummaryResponseContinuation(orderUrl, scope)
    }

    // Only a 2xx status is decoded as MitaNexSummary; every other status goes to handleFailure.
    return if (!response.status.isSuccess()) {
        handleFailure(response)
    } else {
        handleSuccess(MitaNexSummary.serializer(), response)
    }
}
