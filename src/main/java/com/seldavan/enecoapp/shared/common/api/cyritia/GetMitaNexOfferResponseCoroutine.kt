/*
 * Sends a bodiless GET to a URL built by the caller, with headers from the scope and the private
 * API key, and returns the raw HttpResponse for the caller to interpret.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

class GetMitaNexOfferResponseCoroutine(
    private val api: CyriTiaApi,
    private val url: String,
    private val scope: Pair<AccessToken, String>,
) {
    suspend operator fun invoke(): HttpResponse =
        api.client.request {
            url(this@GetMitaNexOfferResponseCoroutine.url)
            method = HttpMethod.Get

            api.createHeaders(this, scope, api.apiConfiguration.apiKeyPrivate)
        }
}
