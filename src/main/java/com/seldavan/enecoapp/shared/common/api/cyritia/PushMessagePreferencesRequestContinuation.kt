/*
 * Sends the authorised PRIMARY request for the push preferences URL. Auth for the given tokens
 * goes onto a fresh RequestBuilder before the call is created and executed with api.client.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import auth.AuthHeaderBuilder
import http.RequestType
import network.HttpResponse
import request.RequestBuilder
import unnamed.HttpRequestHelper

internal class PushMessagePreferencesRequestContinuation(
    private val api: CyriTiaApi,
    private val url: String,
    private val tokens: Pair<AccessToken, String>
) {
    suspend fun invoke(): HttpResponse {
        val builder = RequestBuilder()
        // Sets up the request for the url with the customer's tokens
        AuthHeaderBuilder.withAuth(url, builder, api, api, builder, tokens)
        return HttpRequestHelper.createCall(builder, RequestType.PRIMARY, builder, api.client).execute()
    }
}
