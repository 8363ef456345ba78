/*
 * Executes an HTTP GET on api.client for the given URL with the same steps as
 * GetBreakdownsRequestBlock: authHeader derives a value from the URL and a fresh builder, and
 * createHeaders applies it with the token pair.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import requests.authHeader

internal class GetMetersRequestBlock(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: Pair<AccessToken, String>,
) : suspend () -> HttpResponse {
    override suspend operator fun invoke(): HttpResponse {
        val builder = HttpRequestBuilder()
        val headerValue = authHeader(url, builder, api)
        api.createHeaders(builder, token, headerValue)
        // The method is set after the headers; the statement runs only once the builder is
        // complete.
        builder.method = HttpMethod.Get
        return HttpStatement(builder, api.client).execute()
    }
}
