/*
 * Sends a PUT to the given URL carrying only the headers from createHeaders, with no body set, and
 * returns the raw response.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.put
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

internal suspend fun CyriTiaApi.intakeRequest(
    url: String,
    scope: Pair<AccessToken, String>,
): HttpResponse {

    return client.put {
        url(url)
        createHeaders(
            scope,
            apiConfiguration.apiKeyPrivate
        )
    }
}
