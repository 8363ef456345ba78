/*
 * Sends an authenticated, bodiless HttpMethod.b request to a URL built by the caller and returns
 * the raw response, leaving status checks to the caller. Headers come from api.createHeaders with
 * the token pair and the private API key.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import tc.HttpRequestBuilder
import tc.url
import vc.ApiHttpResponse
import vc.HttpStatement
import yc.HttpMethod
import yc.UrlBuilder

class FinancialPreferencesResponseBlock(
    private val api: CyriTiaApi,
    private val url: String,
    private val tokenProvider: Pair<AccessToken, String>,
) {
    suspend operator fun invoke(): ApiHttpResponse {
        val httpClient = api.client

        val builder = HttpRequestBuilder()
        builder.url(UrlBuilder.parseUrl(url))
        api.createHeaders(builder, tokenProvider, api.apiConfiguration.apiKeyPrivate)
        builder.method = HttpMethod.b
        return HttpStatement(builder, httpClient).execute()
    }
}
