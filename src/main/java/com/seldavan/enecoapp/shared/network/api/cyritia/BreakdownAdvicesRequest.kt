/*
 * Sends a GET through the shared client, with headers built from the scope plus an auth header
 * derived from the URL.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.request
import io.ktor.http.HttpMethod

internal suspend fun CyriTiaApi.breakdownAdvicesRequest(
    url: String,
    scope: Pair<AccessToken, String>
) = client.request {
    method = HttpMethod.Get
    val authHeader = withAuthHeader(url)
    createHeaders(scope, authHeader)
}
