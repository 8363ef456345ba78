/*
 * Builds and sends the GET for the preferences URL it is given, with headers from createHeaders
 * using the caller's perfTraceHandler pair and the private API key.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

internal suspend fun CyriTiaApi.getPreferencesResponse(
    url: String,
    perfTraceHandler: Pair<AccessToken, String>,
): HttpResponse =
    client.request {
        url(url)
        createHeaders(perfTraceHandler, apiConfiguration.apiKeyPrivate)
        method = HttpMethod.Get
    }
