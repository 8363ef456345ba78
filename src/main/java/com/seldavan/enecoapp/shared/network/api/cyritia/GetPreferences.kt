/*
 * Fetches the contact preferences of one account of one customer with a GET request, run inside
 * trace and tagged with the customer id and account number. getPreferencesResponse sends the
 * request. A non-success status goes to handleFailure, and any other response is decoded as
 * Preferences by handleSuccess.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.preferences.Preferences
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.getPreferences(
    customerId: CustomerId,
    accountNumber: String,
    perfTraceHandler: Pair<AccessToken, String>,
): ApiResponse<Preferences> {
    val url = "${apiConfiguration.baseUrl}/enecoapp/" +
        "${apiConfiguration.label}/customers/${customerId.value}/accounts/$accountNumber/preferences/contact"
    val response = trace(
        url,
        HttpMethod.Get,
        listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountNumber)),
    ) {
        getPreferencesResponse(url, perfTraceHandler)
    }
    if (!response.status.isSuccess()) {
        return handleFailure(response)
    }
    return handleSuccess(Preferences.serializer(), response)
}
