/*
 * Builds and sends a POST request that changes a customer's password, with the old and new
 * passwords sent as JSON inside a DataHolder. The class is itself a suspend function with no
 * arguments, so a caller can hold it and run it later. Each invoke creates a new request builder,
 * then sets the URL, headers and body, and executes the request through HttpRequestHelper.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.domain.useraccount.ChangePassword
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

class ChangePasswordResponseLambda(
    private val api: CyriTiaApi,
    private val fullUrl: String,
    private val token: Pair<AccessToken, String>,
    private val oldPassword: String,
    private val newPassword: String
) : suspend () -> HttpResponse {
    override suspend fun invoke(): HttpResponse {
        val httpClient = api.client
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(Url(fullUrl))
        // Headers are built from the token pair given at construction and the private API key read
        // from the API's configuration.
        api.createHeaders(requestBuilder, token, api.apiConfiguration.apiKeyPrivate)
        // The ChangePassword payload is wrapped in DataHolder, and the serializer is built for
        // that same wrapping, so the two must change together.
        requestBuilder.body = TextContent(
            Json.encodeToString(
                DataHolder.serializer(ChangePassword.serializer()),
                DataHolder(ChangePassword(oldPassword, newPassword))
            ),
            ContentType.Application.Json
        )
        // The body is already serialized content, so no body type is needed
        requestBuilder.bodyType = null
        return HttpRequestHelper.create(requestBuilder, HttpMethod.Post, requestBuilder, httpClient).execute()
    }
}
