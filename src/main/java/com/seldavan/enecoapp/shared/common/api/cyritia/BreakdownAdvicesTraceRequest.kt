/*
 * Sends a GET to a URL built by the caller, with headers from api.createHeaders using the given
 * scope and the private API key; the fetcher passes invoke to its trace call.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

internal class BreakdownAdvicesTraceRequest(
    private val api: CyriTiaApi,
    private val url: String,
    private val scope: Pair<AccessToken, String>
) {
    suspend operator fun invoke(): HttpResponse =
        api.client.request(url) {
            api.createHeaders(this, scope, api.apiConfiguration.apiKeyPrivate)
            method = HttpMethod.Get
        }
}
