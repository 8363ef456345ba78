/*
 * Performs the traced unsubscribe POST as a suspend function object. It sets headers from the
 * token/account pair and the private API key, then sends the DataHolder as JSON.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class UnsubscribeResponseContinuation(
    private val api: CyriTiaApi,
    private val request: DataHolder<String>,
    private val url: String,
    private val tokenAccount: Pair<AccessToken, String>
) : suspend () -> HttpResponse {

    override suspend fun invoke(): HttpResponse = api.client.post(url) {

        api.createHeaders(this, tokenAccount, api.apiConfiguration.apiKeyPrivate)
        // The DataHolder is encoded to text with the default Json instance and a String
        // serializer, then sent as TextContent labelled application/json.
        setBody(
            TextContent(
                Json.encodeToString(DataHolder.serializer(String.serializer()), request),
                ContentType.Application.Json
            )
        )
    }
}
