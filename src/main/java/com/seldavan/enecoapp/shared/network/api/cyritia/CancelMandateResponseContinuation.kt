/*
 * Sends a DELETE to a prebuilt URL with token-pair headers; the caller interprets the returned
 * response.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.delete
import io.ktor.client.statement.HttpResponse

internal suspend fun CyriTiaApi.cancelMandateResponse(
    usageUrl: String,
    tokenPair: Pair<AccessToken, String>
): HttpResponse {
    return client.delete(usageUrl) {
            createHeaders(tokenPair)
        }
}
