/*
 * Builds and executes the raw PUT request that carries an AfcoOrder wrapped in a DataHolder. It
 * returns the unprocessed HttpResponse for PutAfcoOrderCall to interpret.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.domain.afco.AfcoOrder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

internal class PutAfcoOrderRequest(
    private val api: CyriTiaApi,
    private val holder: DataHolder<AfcoOrder>,
    private val url: String,
    private val scope: Pair<AccessToken, String>,
) {
    suspend operator fun invoke(): HttpResponse {
        val builder = HttpRequestBuilder()
        // DataHolder is generic, so its serializer is built from the AfcoOrder serializer, and the
        // body is sent as JSON text with a matching content type.
        builder.setBody(TextContent(Json.encodeToString(DataHolder.serializer(AfcoOrder.serializer()), holder), ContentType.Application.Json))
        builder.url(Url(url))
        // Headers come from the shared api, using the private api key and the token pair passed in
        // as scope.
        api.createHeaders(builder, scope, api.apiConfiguration.apiKeyPrivate)
        builder.method = HttpMethod.Put
        return HttpStatement(builder, api.client).execute()
    }
}
