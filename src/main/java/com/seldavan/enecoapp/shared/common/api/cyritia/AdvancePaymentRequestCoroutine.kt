/*
 * Sends a GET to the given URL through the shared client, adding headers built from the optional
 * access token and the private API key.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url

internal suspend fun CyriTiaApi.advancePaymentRequestCoroutine(
    accessToken: Pair<AccessToken, String>?,
    url: String
): HttpResponse {
    return client.get {
        url(Url(url))

        createHeaders(accessToken, apiConfiguration.apiKeyPrivate)
    }
}
