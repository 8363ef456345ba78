/*
 * Performs an authenticated GET to the given URL as a suspend function object, so that a request
 * class can hand it to api.trace, which invokes it.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

internal class OutstandingReadingsCall(
    private val api: CyriTiaApi,
    private val url: String,
    private val tokens: Pair<AccessToken, String>
) : suspend () -> HttpResponse {

    override suspend operator fun invoke(): HttpResponse {
        return api.client.get {
            url(url)
            api.createHeaders(this, tokens, api.apiConfiguration.apiKeyPrivate)
        }
    }
}
