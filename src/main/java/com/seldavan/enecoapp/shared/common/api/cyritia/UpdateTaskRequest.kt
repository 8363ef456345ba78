/*
 * Builds and executes the raw PATCH request that carries a Task wrapped in a DataHolder. It
 * returns the unprocessed HttpResponse for UpdateTaskCall to check.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Task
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

internal class UpdateTaskRequest(
    private val api: CyriTiaApi,
    private val holder: DataHolder<Task>,
    private val url: String,
    private val scope: Pair<AccessToken, String>,
) {
    suspend operator fun invoke(): HttpResponse {
        val builder = HttpRequestBuilder()
        builder.url(Url(url))
        // The generic DataHolder serializer is built from the Task serializer, and the encoded
        // text is sent with a JSON content type.
        builder.setBody(TextContent(Json.encodeToString(DataHolder.serializer(Task.serializer()), holder), ContentType.Application.Json))
        // Headers are added after the URL and body are set, using the private api key and the
        // token pair in scope.
        api.createHeaders(builder, scope, api.apiConfiguration.apiKeyPrivate)
        builder.method = HttpMethod.Patch
        return HttpStatement(builder, api.client).execute()
    }
}
