package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.request
import io.ktor.http.HttpMethod

/**
 * Builds the GET that `talnoRiaFetch` runs inside `trace`.
 */
internal suspend fun CyriTiaApi.talnoRiaRequest(
    url: String,
    scope: Pair<AccessToken, String>
) = client.request {
    method = HttpMethod.Get
    // The auth header is derived from the same URL string that was traced.
    val authHeader = withAuthHeader(url)
    createHeaders(scope, authHeader)
}
