package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

/**
 * A plain GET with no body; api.createHeaders attaches the token pair and the private API key.
 */
internal class GetAccountNameRequestLambda(
    private val api: CyriTiaApi,
    private val url: String,
    private val tokenProvider: Pair<AccessToken, String>,
) {
    suspend operator fun invoke(): HttpResponse {
        val client = api.client
        return client.prepareRequest {
            method = HttpMethod.Get
            url(this@GetAccountNameRequestLambda.url)
            // Headers are built from the token pair and the private API key.
            api.createHeaders(this, tokenProvider, api.apiConfiguration.apiKeyPrivate)
        }.execute()
    }
}
