/*
 * Sends the authorised request for a URL built by AllowMandateContinuation. invoke puts auth for
 * the given tokens onto one RequestBuilder, then creates and executes the call as SECONDARY, the
 * same type the caller passes to api.trace.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import auth.AuthHeaderBuilder
import http.RequestType
import network.HttpResponse
import request.RequestBuilder
import unnamed.HttpRequestHelper

internal class AllowMandateRequestContinuation(
    private val api: CyriTiaApi,
    private val url: String,
    private val tokens: Pair<AccessToken, String>
) {
    suspend fun invoke(): HttpResponse {
        val builder = RequestBuilder()
        // Sets up the request for the url with the customer's tokens
        AuthHeaderBuilder.withAuth(url, builder, api, api, builder, tokens)
        return HttpRequestHelper.createCall(builder, RequestType.SECONDARY, builder, api.client).execute()
    }
}
