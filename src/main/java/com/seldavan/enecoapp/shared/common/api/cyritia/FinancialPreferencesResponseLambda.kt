/*
 * Sends an authenticated GET for a customer's financial preferences and returns the raw
 * HttpResponse. Each invoke creates a new HttpRequestBuilder, lets buildRequest fill it from the
 * URL, api and token, and executes it with HttpMethod.Get.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

class FinancialPreferencesResponseLambda(
    private val api: CyriTiaApi,
    private val fullUrl: String,
    private val token: Pair<AccessToken, String>,
) : suspend () -> HttpResponse {
    override suspend operator fun invoke(): HttpResponse {
        val httpClient = api.client
        val requestBuilder = HttpRequestBuilder()
        buildRequest(fullUrl, requestBuilder, api, api, requestBuilder, token)
        return HttpRequestHelper.create(requestBuilder, HttpMethod.Get, requestBuilder, httpClient).execute()
    }
}
