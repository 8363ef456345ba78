/*
 * Sends a chosen MitaNex moment selection for one account and returns NoData when the server
 * accepts it. Unlike the caller-fed endpoints here, it gets tokens and the customer id from
 * api.authenticated. The lambda builds the account URL and wraps the selection in DataHolder,
 * encoding it as JSON. It then posts it through api.trace, tagged with customer and account, and
 * maps the status to a result. The return type is ApiResponse<*> because the result is either
 * Success(NoData()) or whatever handleFailure gives.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexMomentSelection
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json

class MitaNexChooseMoment(
    private val api: CyriTiaApi,
    private val state: String,
    private val selection: MitaNexMomentSelection,
) {
    suspend operator fun invoke(): ApiResponse<*> {
        // The if expression at the end of this lambda is the value it hands back to authenticated,
        // and invoke returns whatever authenticated returns.
        return api.authenticated { tokens, customerId ->
            val path =
                "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/" +
                        "${customerId.value}/accounts/${state}/usages/services/mitanex"

            // The same path string serves both as the trace label and as the request URL. The
            // builder and body are created inside the request lambda, so each run of it starts
            // from a fresh request.
            val response = api.trace(
                path = path,
                method = HttpMethod.Post,
                traceValues = listOf(
                    TraceValue.Customer(customerId.value),
                    TraceValue.Account(state)
                ),
                request = {
                    val client = api.client
                    val request = HttpRequestBuilder()
                    request.url(path)
                    request.setBody(
                        TextContent(
                            Json.encodeToString<DataHolder<MitaNexMomentSelection>>(
                                serializer = DataHolder.serializer(MitaNexMomentSelection.serializer()),
                                value = DataHolder(data = selection),
                            ), contentType = ContentType.Application.Json
                        )
                    )
                    api.createHeaders(request, tokens, api.apiConfiguration.apiKeyPrivate)
                    client.post(request)
                }
            )

            // A 2xx status maps to an empty NoData payload without decoding the body; other
            // statuses go to api.handleFailure.
            if (response.status.isSuccess()) {
                Success(NoData())
            } else {
                api.handleFailure(response)
            }
        }
    }
}
