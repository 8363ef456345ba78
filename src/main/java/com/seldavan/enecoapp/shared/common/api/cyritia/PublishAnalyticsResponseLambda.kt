/*
 * Uses the same header-then-execute steps as the GET lambdas but sends RequestType.Post. It
 * returns the raw ServerResponse, so checking the status is left to whoever invokes it.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import auth.AuthHeaderBuilder
import network.RequestType
import request.RequestHeaders
import response.ServerResponse
import unnamed.HttpRequestHelper

class PublishAnalyticsResponseLambda(
    private val api: CyriTiaApi,
    private val url: String,
    private val credentials: Pair<AccessToken, String>,
) : suspend () -> ServerResponse {
    override suspend fun invoke(): ServerResponse {
        val headers = RequestHeaders()
        AuthHeaderBuilder.configure(url, headers, api, api, headers, credentials)
        return HttpRequestHelper.prepare(headers, RequestType.Post, headers, api.client).execute()
    }
}
