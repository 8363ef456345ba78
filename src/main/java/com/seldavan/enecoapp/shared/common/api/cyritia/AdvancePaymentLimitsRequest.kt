/*
 * Builds an authenticated GET for an account's advance payment limits in two forms. The class is a
 * suspend callback that fills an HttpRequestBuilder with the URL and auth headers, runs it on
 * api.client and returns the raw CallResponse. The extension function sends the same GET through
 * the Ktor client, with headers built from the scope and the private API key.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import headers.AuthHeaderBuilder
import http.RequestType
import request.HttpRequestBuilder
import statement.CallResponse
import unnamed.HttpRequestHelper
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

class AdvancePaymentLimitsRequest(
    private val api: CyriTiaApi,
    private val url: String,
    private val scope: Pair<AccessToken, String>,
) : suspend () -> CallResponse {
    override suspend fun invoke(): CallResponse {
        val httpRequestCallback: HttpRequestBuilder = HttpRequestBuilder()
        // Sets the request URL and the authentication headers
        AuthHeaderBuilder.prepareRequest(url, httpRequestCallback, api, api, httpRequestCallback, scope)

        return HttpRequestHelper.prepare(
            httpRequestCallback, RequestType.GET,
            httpRequestCallback, api.client,
        ).execute()
    }
}

/**
 * Returns the HttpResponse without checking its status, so the caller must check it.
 */
internal suspend fun CyriTiaApi.AdvancePaymentLimitsRequest(
    url: String,
    scopeApi: Pair<AccessToken, String>,
): HttpResponse {
    return client.get {
        url(url)
        createHeaders(
            scopeApi,
            apiConfiguration.apiKeyPrivate
        )
    }
}
