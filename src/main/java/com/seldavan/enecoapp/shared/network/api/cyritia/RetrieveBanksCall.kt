/*
 * Sends a GET with no user tokens, only headers built from the public API key.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

internal suspend inline fun CyriTiaApi.retrieveBanksCall(
    url: String,
): HttpResponse {
    return client.get(url) {
        createHeaders(apiKey = apiConfiguration.apiKeyPublic)
    }
}
