/*
 * Sends an HTTP GET to the given URL through api.client, with headers that api.createHeaders sets
 * on the request builder from the token pair.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

class GetAccountNameRequestContinuation(
    private val api: CyriTiaApi,
    private val url: String,
    private val tokenPair: Pair<AccessToken, String>
) : suspend () -> HttpResponse {
    override suspend fun invoke(): HttpResponse = api.client.request(url) {
        api.createHeaders(this, tokenPair)
        method = HttpMethod.Get
    }
}
