/*
 * Fetches a customer's stored push message preferences. invoke builds a customer-level URL with no
 * account segment and runs PushMessagePreferencesRequestContinuation inside api.trace as a PRIMARY
 * request. A success status maps to api.handleSuccess with the PushMessagePreferences serializer,
 * and anything else maps to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import http.RequestType
import http.isSuccess

internal class PushMessagePreferencesContinuation(
    private val api: CyriTiaApi
) {

    suspend fun invoke(
        tokens: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<PushMessagePreferences> {
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}" +
            "/customers/${customerId.value}/storage/pushmessage/preferences"

        // Only the customer is traced, because the URL names no account.
        val traceValues = listOf(
            TraceValue.Customer(customerId.value)
        )

        val response = api.trace(url, RequestType.PRIMARY, traceValues) {
            PushMessagePreferencesRequestContinuation(api, url, tokens).invoke()
        }

        return when (response.httpsStatusCode.isSuccess()) {
            true -> api.handleSuccess(PushMessagePreferences.serializer(), response)
            false -> api.handleFailure(response)
        }
    }
}
