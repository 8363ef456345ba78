/*
 * Sends DataHolder-wrapped preferences as a JSON body to the given URL with token headers and
 * returns the raw response.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.preferences.Preferences
import tc.request
import tc.setBody
import tc.url
import uj.Json
import yc.ContentType
import yc.HttpMethod
import yc.Url
import zc.TextContent

class SetPreferencesResponse(
    private val api: CyriTiaApi,
    private val holder: DataHolder<Preferences>,
    private val url: String,
    private val token: Pair<AccessToken, String>
) {
    suspend operator fun invoke() = with(api) {
        client.request {
            // The qualified this selects the constructor's url, because inside the builder a bare
            // url would resolve to the builder's own property.
            url(Url(this@SetPreferencesResponse.url))
            setBody(
                TextContent(
                    Json.encodeToString(DataHolder.serializer(Preferences.serializer()), holder),
                    ContentType.Application.Json
                )
            )
            createHeaders(token, apiConfiguration.apiKeyPrivate)
            // The generic request builder is used here, so the method has to be set explicitly.
            method = HttpMethod.e
        }
    }
}
