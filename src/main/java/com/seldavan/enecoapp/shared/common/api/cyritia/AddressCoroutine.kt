/*
 * Sends a GET to a URL the caller supplies, with headers for the public API key, a pin derived
 * from that key and the user agent, and returns the raw HttpResponse without checking its status
 * or decoding it.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders

internal class AddressCoroutine(
    private val api: CyriTiaApi,
    private val httpUrl: String
) {

    suspend operator fun invoke(): HttpResponse {
        return api.client.get(httpUrl) {
            // The headers are appended to the request builder itself.
            headers {
                header("apiKey", api.apiConfiguration.apiKeyPublic)
                header("apipin", api.createApiPin(api.apiConfiguration.apiKeyPublic))
                header(HttpHeaders.UserAgent, api.appVersion.getUserAgentHeader())
            }
        }
    }
}
