/*
 * Builds a GET with no body for the URL passed in by MitaNexOfferHandler, computing the auth
 * header first and applying it with the access token through api.createHeaders before sending.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

internal class MitaNexOfferRequest(
    private val api: CyriTiaApi,
    private val url: String,
    private val accessToken: Pair<AccessToken, String>
) {

    suspend operator fun invoke(): HttpResponse {
        val client = api.client

        val builder = HttpRequestBuilder()

        val authHeader = builder.authHeaderFromUrl(url, api)

        api.createHeaders(builder, accessToken, authHeader)

        return client.get(builder)
    }
}
