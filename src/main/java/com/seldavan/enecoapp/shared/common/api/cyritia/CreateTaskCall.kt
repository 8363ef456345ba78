/*
 * Sends a POST whose JSON body is the task wrapped in DataHolder, with headers built by
 * createHeaders from the token pair and the private API key, and returns the raw response.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.CreateTask

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent

import kotlinx.serialization.json.Json

suspend fun CyriTiaApi.CreateTaskCall(holder: DataHolder<CreateTask>, s: String, m: Pair<AccessToken, String>): HttpResponse {
    val client = client
    return HttpRequestBuilder().run {
        url(s)
        // The serializer is passed explicitly because DataHolder is generic, so CreateTask's
        // serializer encodes the wrapped value.
        setBody(TextContent(Json.encodeToString(DataHolder.serializer(CreateTask.serializer()), holder), ContentType.Application.Json))
        createHeaders(this, m, apiConfiguration.apiKeyPrivate)
        method = HttpMethod.Post
        // The status is not checked here; CreateTaskRequest decides success or failure.
        HttpStatement(this, client).execute()
    }
}
