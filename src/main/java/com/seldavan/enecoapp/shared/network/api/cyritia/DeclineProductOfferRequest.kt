/*
 * Assembles and sends the PUT that declines an offer. The auth header is computed by
 * authHeaderFromUrl from the URL and api, the JSON body is set, and the headers with the access
 * token are applied last through api.createHeaders.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent

// Sends the JSON-encoded decline body; used as the traced request block.
internal class DeclineProductOfferRequest(
    private val api: CyriTiaApi,
    private val body: DataHolder<CyriTiaApi.DeclineProductOfferBody>,
    private val url: String,
    private val accessToken: Pair<AccessToken, String>
) {

    suspend operator fun invoke(): HttpResponse {
        val client = api.client

        val builder = HttpRequestBuilder()

        val authHeader = builder.authHeaderFromUrl(url, api)
        // The serializer is DataHolder's, wrapping DeclineProductOfferBody's, so the reason is
        // sent nested inside the DataHolder shape as application/json text.
        builder.setBody(
            TextContent(
                text = uj.a_2.d.encodeToString(
                    DataHolder.serializer(CyriTiaApi.DeclineProductOfferBody.serializer()),
                    body
                ),
                contentType = ContentType.Application.Json
            )
        )

        api.createHeaders(builder, accessToken, authHeader)

        // The response is returned unchecked, so the handler decides between success and failure.
        return client.put(builder)
    }
}
