/*
 * Holds two request builders that take a URL and token pair. One uses the generic request with
 * headers derived from authHeader, and the other sends a GET with the public API key and returns
 * the HttpResponse.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.request
import requestconfig.authHeader
import yc.w_2
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

internal suspend fun CyriTiaApi.dallaViaRequest(
    url: String,
    token: Pair<AccessToken, String>
): vc.c_2 {
    return client.request {
        createHeaders(token, authHeader(url, this, this@dallaViaRequest))
        method = w_2.b
    }
}

internal suspend fun CyriTiaApi.dallaViaRequest(
    url: String,
    token: Pair<AccessToken, String>
): HttpResponse {
    return client
        .get {
            url(url)
            createHeaders(this, token, apiConfiguration.apiKey)
        }
}
