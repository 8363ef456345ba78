/*
 * Issues a GET to the stored url string with only the API's public headers set, returning the raw
 * HttpResponse for callers to interpret.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url

internal class GetAddressResponseCall(
    private val api: CyriTiaApi,
    private val url: String
) : suspend () -> HttpResponse {
    override suspend fun invoke(): HttpResponse {
        return api.client.get(Url(url)) {
            api.publicHeaders(this)
        }
    }
}
