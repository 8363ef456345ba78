/*
 * Sends the recommended goal POST. It applies the URL, writes the DataHolder body as JSON, and has
 * createHeaders add the scope and private API key headers before returning the raw response.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import json.JsonDefaults

internal suspend fun CyriTiaApi.recommendedGoalRequest(
    url: String,
    data: DataHolder<CyriTiaApi.GetRecommendedGoalBody>,
    scope: Pair<AccessToken, String>,
): HttpResponse {

    // DataHolder is generic, so its serializer is built from the GetRecommendedGoalBody
    // serializer, and the shared JsonDefaults.json instance encodes the body, which is sent with
    // the application/json content type.
    val response =
        client.post {
            url {
                url(urlString = url)
            }
            // The body is encoded to JSON text here and sent as ready-made content
            setBody(
                TextContent(
                    JsonDefaults.json.encodeToString(
                        DataHolder.serializer(CyriTiaApi.GetRecommendedGoalBody.serializer()),
                        data
                    ),
                    ContentType.Application.Json
                )
            )
            createHeaders(
                scope,
                apiConfiguration.apiKeyPrivate
            )
        }

    return response
}
