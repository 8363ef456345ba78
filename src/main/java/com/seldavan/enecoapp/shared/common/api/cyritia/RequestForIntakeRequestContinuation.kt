/*
 * Sends an authorised SECONDARY request for a URL supplied by its caller. Unlike the other request
 * classes here, invoke is an operator, so an instance can be called directly as a function.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import auth.AuthHeaderBuilder
import http.RequestType
import network.HttpResponse
import request.RequestBuilder
import unnamed.HttpRequestHelper

internal class RequestForIntakeRequestContinuation(
    private val api: CyriTiaApi,
    private val url: String,
    private val tokens: Pair<AccessToken, String>
) {
    suspend operator fun invoke(): HttpResponse {
        val builder = RequestBuilder()
        // Sets up the request for the url with the customer's tokens
        AuthHeaderBuilder.withAuth(url, builder, api, api, builder, tokens)
        return HttpRequestHelper.createCall(builder, RequestType.SECONDARY, builder, api.client).execute()
    }
}
