/*
 * Sends an authenticated GET to a URL and headers that the caller has already built, and returns
 * the raw HttpResponse.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

internal class ProductOffersResponseCoroutine internal constructor(
    private val api: CyriTiaApi,
    private val url: String,
    private val scope: Pair<AccessToken, String>,
) {
    /**
     * No trace and no status check happen here, so the caller must inspect the status and read the
     * body itself.
     */
    suspend operator fun invoke(): HttpResponse = api.client
        .request {
            method = HttpMethod.Get
            url(this@ProductOffersResponseCoroutine.url)
            api.createHeaders(this, scope, api.apiConfiguration.apiKeyPrivate)
        }
}
