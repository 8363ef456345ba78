/*
 * Performs a GET on the URL it is passed, with headers built from the token pair and the
 * configured API key.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

internal suspend inline fun CyriTiaApi.resourceExistsCall(
    url: String,
    tokens: Pair<AccessToken, String>,
): HttpResponse {
    return client.get(url) {
        createHeaders(tokens, apiConfiguration.apiKey)
    }
}
