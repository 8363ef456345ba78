/*
 * Sends a GET to a URL the caller builds, adds the shared headers, and returns the raw Ktor
 * response unparsed.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.request.url

internal suspend fun CyriTiaApi.getMonthSummaryRequest(
    urlString: String,
    token: Pair<AccessToken, String>
) = client.get {
    url(urlString)
    createHeaders(this, token, apiConfiguration.apiKeyPrivate)
}
