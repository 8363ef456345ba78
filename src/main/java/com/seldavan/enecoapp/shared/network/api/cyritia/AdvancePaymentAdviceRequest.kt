/*
 * Fetches advance-payment advice with a GET to a caller-supplied URL and returns the raw
 * HttpResponse, with no status check or deserialization. The class and the extension function
 * differ only in how they build the request headers.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.client.request.get
import io.ktor.client.request.url

class AdvancePaymentAdviceRequest(
    private val api: CyriTiaApi,
    private val url: String,
    private val scope: Pair<AccessToken, String>,
) {
    suspend operator fun invoke(): HttpResponse {

        return api.client.request(url) {
            method = HttpMethod.Get
            api.createHeaders(this, scope, url.isEcogridUrl())
        }
    }
}

/**
 * Unlike the class, this passes the scope and the configured private API key to createHeaders,
 * instead of a flag derived from the URL.
 */
internal suspend fun CyriTiaApi.advancePaymentAdviceRequest(
    scope: Pair<AccessToken, String>,
    url: String,
): HttpResponse {

    return client.get {
        url(url)
        createHeaders(
            scope,
            apiConfiguration.apiKeyPrivate,
        )
    }
}
