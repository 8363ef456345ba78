/*
 * Performs the raw GET for the readings at the given URL and attaches the caller's scope and the
 * private API key. It returns the response without checking its status.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

class ReadingsResponseContinuation(
    private val api: CyriTiaApi,
    private val url: String,
    private val scope: Pair<AccessToken?, String>,
) {

    suspend operator fun invoke(): HttpResponse = api.client.get {
        url(this@ReadingsResponseContinuation.url)
        api.createHeaders(this, scope, apiKey = api.apiConfiguration.apiKeyPrivate)
    }
}
