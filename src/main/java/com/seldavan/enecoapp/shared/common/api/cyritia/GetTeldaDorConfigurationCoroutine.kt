/*
 * Reads the TeldaDor configuration for one customer account. It builds the configuration URL from
 * the base URL, label, customer id and account id. TeldaDorConfigurationResponseLambda performs
 * the GET inside api.trace, tagged with the customer and account. The status then decides between
 * decoding a TeldaDorConfiguration and handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class GetTeldaDorConfigurationCoroutine(
    private val api: CyriTiaApi,
    private val accountId: String,
) {
    suspend operator fun invoke(scope: Pair<AccessToken, String>, customer: CustomerId): ApiResponse<TeldaDorConfiguration> {
        // This path has no v2 segment and no trailing slash, unlike the TalmeTec confirmation URL.
        val apiUrl =
            "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customer.value}/accounts/$accountId/smartheat/configuration"

        val trace = listOf(
            TraceValue.Customer(customer.value),
            TraceValue.Account(accountId),
        )

        // The trace list and URL go to api.trace along with the bound invoke reference that makes
        // the request.
        val call = api.trace(
            url = apiUrl,
            requestType = HttpMethod.Get,
            trace = trace,
            block = TeldaDorConfigurationResponseLambda(api, apiUrl, scope)::invoke,
        )
        // Only a 2xx status is decoded as TeldaDorConfiguration; any other status, including
        // 3xx, goes to handleFailure.
        return when {
            call.status.isSuccess() -> {
                api.handleSuccess<TeldaDorConfiguration>(TeldaDorConfiguration.serializer(), call)
            }

            else -> api.handleFailure(call)
        }
    }
}
