/*
 * Sends the tip feedback POST. The given DataHolder body is encoded to JSON with its matching
 * serializer. Headers are then applied to the same builder from the authorization pair and the
 * private API key. The raw HttpResponse is returned for the caller to inspect.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

suspend fun TipFeedbackRequestLambda(
    api: CyriTiaApi,
    body: DataHolder<CyriTiaApi.TipFeedbackBody>,
    tracedUrl: String,
    authorization: Pair<AccessToken, String>
) =
    api.client.post(
        Url(tracedUrl),
        block = {
            setBody(
                TextContent(
                    Json.encodeToString(
                        DataHolder.serializer(CyriTiaApi.TipFeedbackBody.serializer()),
                        body
                    ),
                    ContentType.Application.Json
                )
            )
            api.createHeaders(
                this,
                authorization,
                api.apiConfiguration.apiKeyPrivate
            )
        }
    )
