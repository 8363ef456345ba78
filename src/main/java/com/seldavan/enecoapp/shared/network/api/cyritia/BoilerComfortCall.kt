/*
 * Issues a GET to the given URL and adds headers from the token pair and the configured API key.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

internal suspend inline fun CyriTiaApi.boilerComfortCall(
    url: String,
    tokens: Pair<AccessToken, String>,
): HttpResponse {
    return client.get(url) {
        createHeaders(tokens, apiConfiguration.apiKey)
    }
}
