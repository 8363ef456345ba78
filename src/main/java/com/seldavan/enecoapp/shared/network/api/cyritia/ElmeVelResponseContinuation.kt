/*
 * Sends a GET to a prebuilt usage URL with token-pair headers and returns the raw response.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

internal suspend fun CyriTiaApi.elmeVelResponse(
    usageUrl: String,
    tokenPair: Pair<AccessToken, String>
): HttpResponse {
    return client.get(usageUrl) {
        createHeaders(tokenPair)
    }
}
