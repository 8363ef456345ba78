/*
 * Retrieves the smartheat configuration for one customer account as a TeldaDorConfiguration. The
 * URL and headers follow the same pattern as the other account fetches: base URL, label, customer
 * and account path segments, and the access token with the data-access key. The GET runs inside
 * trace, and the status then picks between handleSuccess and handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorConfiguration
import io.ktor.client.request.get
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.TeldaDorConfigurationFetch(
    accountId: String,
    accessToken: Pair<AccessToken, String>,
    customerId: CustomerId,
): ApiResponse<TeldaDorConfiguration> {
    // The path ends at smartheat/configuration and has no query string.
    val apiUrl = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
        "/accounts/$accountId" +
        "/smartheat/configuration"
    val response = trace(
        apiUrl,
        HttpMethod.Get,
        listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId),
        ),
    ) {
        client.get(Url(apiUrl)) {
            createHeaders(
                accessToken,
                apiConfiguration.apiKeyDataAccess,
            )
        }
    }
    // Only 2xx responses are decoded as TeldaDorConfiguration; everything else becomes a
    // failure ApiResponse.
    return if (response.status.isSuccess()) {
        handleSuccess(
            TeldaDorConfiguration.serializer(),
            response,
        )
    } else {
        handleFailure(response)
    }
}
