/*
 * Issues an authenticated GET to a prebuilt URL and returns the raw response without checking its
 * status.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.get

internal suspend fun CyriTiaApi.usageRequestCoroutine(
    url: String,
    tokens: Pair<AccessToken, String>
) = client.get(url) {
    authHeader(this@usageRequestCoroutine, tokens)
}
