/*
 * Executes the preferences GET that GetPreferencesLambda wraps in api.trace. It creates headers,
 * has AuthHeaderBuilder fill them from url, api and credentials, then runs the request on
 * api.client and returns the unchecked ServerResponse.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import auth.AuthHeaderBuilder
import network.RequestType
import request.RequestHeaders
import response.ServerResponse
import unnamed.HttpRequestHelper

class GetPreferencesResponseLambda(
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
