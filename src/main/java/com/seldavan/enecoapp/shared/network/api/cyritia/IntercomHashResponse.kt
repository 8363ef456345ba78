/*
 * Sends the POST for the Intercom hash. The body is an IntercomHashRequest built from the customer
 * id's string form, encoded as JSON text and marked as application/json. Unlike the requests that
 * take a perfTraceHandler pair, the headers here get only the public API key.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.intercom.IntercomHashRequest
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

internal suspend fun CyriTiaApi.intercomHashResponse(
    url: String,
    customerId: CustomerId,
): HttpResponse =
    client.request {
        url(url)
        setBody(
            TextContent(
                Json.encodeToString(
                    serializer = IntercomHashRequest.serializer(),
                    value = IntercomHashRequest(customerId.toString()),
                ),
                ContentType.Application.Json,
            ),
        )
        createHeaders(apiKey = apiConfiguration.apiKeyPublic)
        method = HttpMethod.Post
    }
