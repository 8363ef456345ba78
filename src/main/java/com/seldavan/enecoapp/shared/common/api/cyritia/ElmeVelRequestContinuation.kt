package com.seldavan.enecoapp.shared.common.api.cyritia

import auth.AuthHeaderBuilder
import http.RequestType
import network.HttpResponse
import request.RequestBuilder
import unnamed.HttpRequestHelper

/**
 * Builds and executes the energy profile request for an already assembled url, sending it as a
 * PRIMARY request type.
 */
internal class ElmeVelRequestContinuation(
    private val api: CyriTiaApi,
    private val url: String,
    private val tokens: Pair<AccessToken, String>
) {
    suspend fun invoke(): HttpResponse {
        val builder = RequestBuilder()
        // Sets up the request for the url with the customer's tokens
        AuthHeaderBuilder.withAuth(url, builder, api, api, builder, tokens)
        // The request type here is PRIMARY, the same value ElmeVelContinuation passes to
        // api.trace.
        return HttpRequestHelper.createCall(builder, RequestType.PRIMARY, builder, api.client).execute()
    }
}
