/*
 * Sends the POST used by IntercomHashFetch. The body is an IntercomHashRequest, encoded with the
 * default Json instance and sent as application/json text. Headers come from createHeaders with
 * only the public API key and no access token.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.domain.intercom.IntercomHashRequest
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

internal suspend fun CyriTiaApi.IntercomHashPost(url: String, customerId: CustomerId): HttpResponse {
    return client.post {
        url(url)
        setBody(
            TextContent(
                Json.encodeToString(IntercomHashRequest.serializer(), IntercomHashRequest(customerId.toString())),
                ContentType.Application.Json
            )
        )
        createHeaders(
            apiKey = apiConfiguration.apiKeyPublic
        )
    }
}
