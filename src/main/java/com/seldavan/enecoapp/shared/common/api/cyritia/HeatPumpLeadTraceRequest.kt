/*
 * Performs the HTTP PUT behind a heat pump lead. invoke sets the parsed URL on a new
 * HttpRequestBuilder, adds auth headers from the scope and the private API key, and attaches an
 * empty JSON body. It then runs the request on api.client and returns the raw CallResponse for
 * HeatPumpLeadRequest to check.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import content.SerializedBody
import http.MediaType
import http.RequestType
import http.UrlParser
import request.HttpRequestBuilder
import request.RequestUrls
import statement.CallResponse
import unnamed.HttpRequestHelper

class HeatPumpLeadTraceRequest(
    private val api: CyriTiaApi,
    private val url: String,
    private val scope: Pair<AccessToken, String>,
) : suspend () -> CallResponse {
    override suspend fun invoke(): CallResponse {
        // Each invoke gets its own builder, so separate calls share no URL, headers or body.
        val httpRequestCallback: HttpRequestBuilder = HttpRequestBuilder()
        RequestUrls.setUrl(httpRequestCallback, UrlParser.parse(url))
        api.createHeaders(httpRequestCallback, scope, api.apiConfiguration.apiKeyPrivate)
        // The lead request carries an empty JSON object as body
        httpRequestCallback.body = SerializedBody("{}", MediaType.Application.JSON)
        httpRequestCallback.setBodyType(null)

        return HttpRequestHelper.prepare(
            httpRequestCallback,
            RequestType.PUT,
            httpRequestCallback,
            api.client
        ).execute()
    }
}
