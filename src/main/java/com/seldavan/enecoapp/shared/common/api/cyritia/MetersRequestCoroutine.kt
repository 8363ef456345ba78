/*
 * Sends the meters GET to the given URL, with headers from the optional access token and the
 * private API key.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url

internal suspend fun CyriTiaApi.metersRequestCoroutine(
    accessToken: Pair<AccessToken, String>?,
    url: String
): HttpResponse {
    return client.get {
        url(Url(url))

        createHeaders(accessToken, apiConfiguration.apiKeyPrivate)
    }
}
