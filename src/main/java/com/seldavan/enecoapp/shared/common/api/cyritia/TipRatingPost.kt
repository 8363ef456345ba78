/*
 * Posts a tip rating wrapped in a DataHolder as application/json text. It uses the caller's URL
 * and sets headers from the scopeApi token pair and the private API key, the same header setup as
 * NbaResponseRequest.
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

internal suspend fun CyriTiaApi.TipRatingPost(
    url: String,
    dataHolder: DataHolder<CyriTiaApi.TipRatingBody>,
    scopeApi: Pair<AccessToken, String>,
): HttpResponse {
    return client.post {
        url(url)
        setBody(
            TextContent(
                Json.encodeToString(DataHolder.serializer(CyriTiaApi.TipRatingBody.serializer()), dataHolder),
                ContentType.Application.Json
            )
        )
        createHeaders(
            scopeApi,
            apiConfiguration.apiKeyPrivate
        )
    }
}
