/*
 * Sends an AfcoOrder for one account as a PUT and reports whether the server accepted it. submit
 * runs inside api.authenticated, which hands it the token pair and customer id. The block builds
 * the URL, wraps the order in a DataHolder and encodes it to JSON text, and sends it through
 * api.trace with customer and account trace values. It then maps the response status to a result.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder
import http.authHeader
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json

class AfcoOrderSubmit(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val order: AfcoOrder,
) {
    /**
     * Yields Success(true) on a 2xx status without reading the response body. Any other status is
     * passed to api.handleFailure, and the star-projected ApiResponse covers both branches.
     */
    suspend fun submit(): ApiResponse<*> {
        return api.authenticated { tokenPair, customerId ->
            val url = "${api.apiConfiguration.baseUrl}/enecoapp/v2/${api.apiConfiguration.label}/customers/${customerId.value}" +
                "/accounts/$accountId/orders/"
            val holder = DataHolder(order)

            val traces = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
            val response = api.trace(url, HttpMethod.Put, traces) {
                api.client.put(
                    HttpRequestBuilder().apply {
                        setBody(
                            TextContent(
                                Json.encodeToString(DataHolder.serializer(AfcoOrder.serializer()), holder),
                                ContentType.Application.Json
                            )
                        )
                        // setBody runs first, so the body is already on the builder when the
                        // builder is passed to authHeader and createHeaders.
                        api.createHeaders(
                            this,
                            tokenPair,
                            authHeader(url, this, api)
                        )
                    }
                )
            }

            if (response.status.isSuccess()) {
                Success(true)
            } else {
                api.handleFailure(response)
            }
        }
    }
}
