/*
 * Performs the actual breakdowns GET, which GetBreakdownsLambda passes to api.trace. It builds new
 * headers, lets AuthHeaderBuilder fill them from the url, api and credentials, then executes on
 * api.client and returns the raw ServerResponse.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import auth.AuthHeaderBuilder
import network.RequestType
import request.RequestHeaders
import response.ServerResponse
import unnamed.HttpRequestHelper

class GetBreakdownsResponseLambda(
    private val api: CyriTiaApi,
    private val url: String,
    private val credentials: Pair<AccessToken, String>,
) : suspend () -> ServerResponse {
    override suspend fun invoke(): ServerResponse {
        val headers = RequestHeaders()
        AuthHeaderBuilder.configure(url, headers, api, api, headers, credentials)
        return HttpRequestHelper.prepare(headers, RequestType.Get, headers, api.client).execute()
    }
}
