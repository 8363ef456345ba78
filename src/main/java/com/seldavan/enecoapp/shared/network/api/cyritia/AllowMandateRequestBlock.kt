/*
 * Executes an HTTP PUT on api.client for the allow-mandate call. A fresh HttpRequestBuilder is
 * passed with the URL to authHeader. The returned value goes to createHeaders together with the
 * token pair, before the method is set and the statement runs.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import requests.authHeader

internal class AllowMandateRequestBlock(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: Pair<AccessToken, String>,
) : suspend () -> HttpResponse {
    override suspend operator fun invoke(): HttpResponse {
        val builder = HttpRequestBuilder()
        // authHeader is given both the URL and the builder, so it runs before createHeaders uses
        // its result.
        val headerValue = authHeader(url, builder, api)
        api.createHeaders(builder, token, headerValue)
        builder.method = HttpMethod.Put
        return HttpStatement(builder, api.client).execute()
    }
}
