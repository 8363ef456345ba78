/*
 * Sends the recommended-goal POST and returns the raw response to recommendedGoalCall, which does
 * the tracing and the status handling. The body is encoded to JSON with the default Json instance
 * and the DataHolder serializer. The token pair and the private API key are then passed to
 * createHeaders.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

internal suspend fun CyriTiaApi.recommendedGoalTraceCall(
    relativePath: String,
    requestBody: DataHolder<CyriTiaApi.GetRecommendedGoalBody>,
    createHttpStatement: Pair<AccessToken, String>
): HttpResponse = client.post {
    url(relativePath)

    setBody(
        TextContent(
            Json.encodeToString(DataHolder.serializer(CyriTiaApi.GetRecommendedGoalBody.serializer()), requestBody),
            ContentType.Application.Json
        )
    )

    createHeaders(createHttpStatement, apiConfiguration.apiKeyPrivate)
}
