/*
 * Sends the preferences PATCH. The DataHolder is serialized to JSON text with the default Json
 * instance and attached as an application/json TextContent body, then headers from
 * api.createHeaders are added with the token and private API key. The raw HttpResponse is returned
 * for SetPreferencesBlock to check.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences

import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.takeFrom

import kotlinx.serialization.json.Json

internal class SetPreferencesRequestBlock(
    private val api: CyriTiaApi,
    private val holder: DataHolder<Preferences>,
    private val url: String,
    private val token: Pair<AccessToken, String>,
) {
    suspend operator fun invoke(): HttpResponse {
        val client = api.client
        val response = client.request {
            method = HttpMethod.Patch
            url {
                // The qualified this is needed because inside the url builder block a plain url
                // would refer to the builder, not to this class's URL string.
                takeFrom(this@SetPreferencesRequestBlock.url)
            }
            setBody(
                TextContent(
                    Json.encodeToString(
                        DataHolder.serializer(Preferences.serializer()),
                        holder,
                    ),
                    ContentType.Application.Json,
                ),
            )
            api.createHeaders(this, token, api.apiConfiguration.apiKeyPrivate)
        }
        return response
    }
}
