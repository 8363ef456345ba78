/*
 * Sends a GET to the caller-built URL, with headers made from the token pair and the configured
 * API key.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

internal suspend inline fun CyriTiaApi.afcoUpdatedCall(
    url: String,
    tokens: Pair<AccessToken, String>,
): HttpResponse {
    return client.get(url) {
        createHeaders(tokens, apiConfiguration.apiKey)
    }
}
