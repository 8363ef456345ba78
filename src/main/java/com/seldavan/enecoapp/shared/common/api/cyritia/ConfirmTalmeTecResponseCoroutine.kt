/*
 * Sends the TalmeTec confirmation POST for ConfirmTalmeTecCoroutine and returns the raw
 * HttpResponse without checking its status. It sets the URL and method, encodes the holder to JSON
 * text, and adds headers from the scope and the private API key.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.domain.talmetec.TalmeTecRequestV2
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

class ConfirmTalmeTecResponseCoroutine(
    private val api: CyriTiaApi,
    private val holder: DataHolder<TalmeTecRequestV2>,
    private val url: String,
    private val scope: Pair<AccessToken, String>,
) {
    suspend operator fun invoke(): HttpResponse = api.client.request {
        // The label is needed because inside the request builder a plain url means the builder's
        // own URL.
        url(this@ConfirmTalmeTecResponseCoroutine.url)
        method = HttpMethod.Post

        // The body is a JSON string built with the DataHolder serializer for TalmeTecRequestV2.
        setBody(
            TextContent(
                Json.encodeToString(DataHolder.serializer(TalmeTecRequestV2.serializer()), holder),
                ContentType.Application.Json,
            )
        )

        api.createHeaders(this, scope, api.apiConfiguration.apiKeyPrivate)
    }
}
