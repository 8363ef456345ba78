/*
 * Wraps the can-register request in CanRegisterRequestBody and then DataHolder, encodes that to
 * JSON text and POSTs it to the given URL with headers filled by headersInitializer. The raw
 * HttpResponse is returned without a status check, so the caller has to look at success or failure
 * itself.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterRequestBody
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

internal suspend fun CyriTiaApi.canRegisterCall(
    urlString: String,
    requestBody: CanRegisterRequest
): HttpResponse {
    return client.post {
        url(urlString)
        headers {
            headersInitializer(this@post)
        }

        // The serializer passed on the next lines must match this nesting of DataHolder around
        // CanRegisterRequestBody, or encoding will not produce the same shape.
        val data = DataHolder(CanRegisterRequestBody(requestBody))
        setBody(
            TextContent(
                Json.encodeToString(DataHolder.serializer(CanRegisterRequestBody.serializer()), data),
                ContentType.Application.Json
            )
        )
    }
}
