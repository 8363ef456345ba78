/*
 * Sends a customer's push message preferences with an HTTP PUT. Invoking the object encodes the
 * DataHolder as a JSON string and attaches it as the body with an application/json content type.
 * It then adds headers built from the tokens and the private API key.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.push.PushMessagePreferences
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

internal class PushPreferencesCall(
    private val api: CyriTiaApi,
    private val holder: DataHolder<PushMessagePreferences>,
    private val url: String,
    private val tokens: Pair<AccessToken, String>
) : suspend () -> HttpResponse {

    override suspend operator fun invoke(): HttpResponse {
        return api.client.put {
            url(Url(url))
            setBody(
                TextContent(
                    Json.encodeToString(DataHolder.serializer(PushMessagePreferences.serializer()), holder),
                    ContentType.Application.Json
                )
            )
            api.createHeaders(this, tokens, api.apiConfiguration.apiKeyPrivate)
        }
    }
}
