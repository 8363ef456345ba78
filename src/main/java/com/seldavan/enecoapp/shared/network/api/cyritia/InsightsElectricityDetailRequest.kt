/*
 * Sends a GET to the given URL with headers that createHeaders builds from the scope and the
 * private API key, and returns the raw response unchecked.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

internal suspend fun CyriTiaApi.insightsElectricityDetailRequest(
    scope: Pair<AccessToken, String>,
    url: String,
): HttpResponse {

    return client.get {
        url(url)
        createHeaders(
            scope,
            apiConfiguration.apiKeyPrivate,
        )
    }
}
