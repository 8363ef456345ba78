/*
 * Fetches a customer's push message preferences from the customer storage path. invoke takes the
 * token pair and customer id and sends a traced GET, building its headers the same way as the
 * other calls. It decodes a 2xx response with the PushMessagePreferences serializer and passes any
 * other status to handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.push.PushMessagePreferences
import http.authHeader
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class PushMessagePreferencesContinuation(
    private val api: CyriTiaApi,
) {
    suspend operator fun invoke(
        tokenPair: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<PushMessagePreferences> {
        // There is no account segment, so the URL and the trace list carry only the customer id:
        // customer 42 gives .../customers/42/storage/pushmessage/preferences.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}" +
            "/storage/pushmessage/preferences"

        val traces = listOf(TraceValue.Customer(customerId.value))
        val response = api.trace(url, HttpMethod.Get, traces) {
            api.client.get(
                HttpRequestBuilder().apply {
                    api.createHeaders(
                        this,
                        tokenPair,
                        authHeader(url, this, api)
                    )
                }
            )
        }

        return if (!response.status.isSuccess()) {
            api.handleFailure(response)
        } else {
            api.handleSuccess(PushMessagePreferences.serializer(), response)
        }
    }
}
