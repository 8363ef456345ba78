/*
 * Executes a GET with no body to a prebuilt URL, using the shared headers, and returns the raw
 * HttpResponse so the caller handles the status.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.Url

internal class TeldeLixRequest2(
    private val api: CyriTiaApi,
    private val url: String,
    private val scope: Pair<AccessToken, String>,
) {
    suspend operator fun invoke(): HttpResponse {
        val builder = HttpRequestBuilder()
        builder.url(Url(url))
        // Headers use the private api key together with the token pair passed in as scope.
        api.createHeaders(builder, scope, api.apiConfiguration.apiKeyPrivate)
        builder.method = HttpMethod.Get
        return HttpStatement(builder, api.client).execute()
    }
}
