package com.seldavan.enecoapp.shared.common.api.cyritia

import headers.AuthHeaderBuilder
import http.RequestType
import request.HttpRequestBuilder
import statement.CallResponse
import unnamed.HttpRequestHelper

class AdvancePaymentLimitsRequest(
    private val api: CyriTiaApi,
    private val url: String,
    private val scope: Pair<AccessToken, String>,
) : suspend () -> CallResponse {
    override suspend fun invoke(): CallResponse {
        val httpRequestCallback: HttpRequestBuilder = HttpRequestBuilder()
        // Sets the request URL and the authentication headers
        AuthHeaderBuilder.prepareRequest(url, httpRequestCallback, api, api, httpRequestCallback, scope)

        return HttpRequestHelper.prepare(
            httpRequestCallback, RequestType.GET,
            httpRequestCallback, api.client,
        ).execute()
    }
}
