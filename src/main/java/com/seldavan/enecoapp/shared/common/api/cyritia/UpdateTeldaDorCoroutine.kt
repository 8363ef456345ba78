/*
 * Updates an account's TeldaDor configuration with a PATCH and returns the configuration decoded
 * from the response. The request is sent as a JSON body wrapped in DataHolder. The caller supplies
 * the auth scope and customer id, which go into the headers, URL and trace values. The call runs
 * through api.trace, and the status decides between handleSuccess and handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.common.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json

internal class UpdateTeldaDorCoroutine internal constructor(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val request: TeldaDorConfigurationRequest,
) {
    suspend operator fun invoke(scope: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<TeldaDorConfiguration> {
        // The URL is built by plain concatenation, so accountId and customerId.value are inserted
        // exactly as given.
        val url =
            api.apiConfiguration.baseUrl + "/enecoapp/" + api.apiConfiguration.label + "/customers/" + customerId.value + "/accounts/" + accountId + "/smartheat/configuration"
        val response = api.trace(
            url,
            HttpMethod.Patch,
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
        ) {
            // createHeaders receives this same builder, so the headers it adds go onto this
            // request alongside the method, body and URL.
            api.client.request {
                method = HttpMethod.Patch
                // The body is encoded with the default Json instance and sent as TextContent typed
                // application/json. The server therefore receives the request nested inside a
                // DataHolder object rather than on its own.
                setBody(
                    TextContent(
                        Json.encodeToString(
                            DataHolder.serializer(TeldaDorConfigurationRequest.serializer()),
                            DataHolder(request),
                        ),
                        ContentType.Application.Json,
                    )
                )
                url(url)
                api.createHeaders(this, scope, api.apiConfiguration.apiKeyPrivate)
            }
        }

        // On a 2xx status the body is decoded as TeldaDorConfiguration; otherwise
        // handleFailure builds the error result.
        return if (response.status.isSuccess()) {
            api.handleSuccess(TeldaDorConfiguration.serializer(), response)
        } else {
            api.handleFailure(response)
        }
    }
}
