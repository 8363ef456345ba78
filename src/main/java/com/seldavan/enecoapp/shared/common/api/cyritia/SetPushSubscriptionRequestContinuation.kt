/*
 * Sends the push subscription POST through api.client: api.createHeaders prepares the builder from
 * the token pair and also, unlike the other request continuations here, the private API key from
 * apiConfiguration.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.domain.push.PushNotificationsRequest

import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent

import kotlinx.serialization.json.Json

class SetPushSubscriptionRequestContinuation(
    private val api: CyriTiaApi,
    private val holder: DataHolder<PushNotificationsRequest>,
    private val url: String,
    private val tokenPair: Pair<AccessToken, String>
) : suspend () -> HttpResponse {
    override suspend fun invoke(): HttpResponse = api.client.request(url) {
        api.createHeaders(this, tokenPair, api.apiConfiguration.apiKeyPrivate)
        method = HttpMethod.Post
        // The holder is encoded with the DataHolder serializer built around the
        // PushNotificationsRequest serializer and sent as a TextContent string with Content-Type
        // application/json.
        setBody(
            TextContent(
                Json.encodeToString(DataHolder.serializer(PushNotificationsRequest.serializer()), holder),
                ContentType.Application.Json
            )
        )
    }
}
