/*
 * Sends a GET to the given URL with headers built by createHeaders from the token pair and the
 * private API key, and returns the unchecked response, matching HeatPumpOfferCall step for step.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

suspend fun CyriTiaApi.TalnoRiaCall(
    s: String,
    m: Pair<AccessToken, String>,
): HttpResponse {
    val client = client
    return HttpRequestBuilder().run {
        url(s)
        createHeaders(this, m, apiConfiguration.apiKeyPrivate)
        method = HttpMethod.Get
        HttpStatement(this, client).execute()
    }
}
