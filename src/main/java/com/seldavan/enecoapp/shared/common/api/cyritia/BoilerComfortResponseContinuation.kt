/*
 * Posts the boiler-comfort check as JSON to a URL the caller supplies, with the check wrapped in
 * DataHolder before encoding. The headers come from the caller's scope and the private API key.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.domain.boilercomfort.BoilerComfortCheck
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

class BoilerComfortResponseContinuation(
    private val api: CyriTiaApi,
    private val holder: DataHolder<BoilerComfortCheck>,
    private val url: String,
    private val scope: Pair<AccessToken?, String>,
) {

    /**
     * Returns the raw HttpResponse without checking its status, so the caller decides between
     * success and failure.
     */
    suspend operator fun invoke(): HttpResponse = api.client.post {
        // The body is serialized up front and sent as ready-made JSON text.
        setBody(
            TextContent(
                Json.encodeToString(DataHolder.serializer(BoilerComfortCheck.serializer()), holder),
                ContentType.Application.Json
            )
        )
        url(this@BoilerComfortResponseContinuation.url)
        // Unlike the public endpoints, this call passes both the caller's scope and the private
        // key to createHeaders.
        api.createHeaders(
            this,
            scope,
            apiKey = api.apiConfiguration.apiKeyPrivate
        )
    }
}
