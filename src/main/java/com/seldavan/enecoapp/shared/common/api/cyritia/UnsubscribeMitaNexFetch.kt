/*
 * Sends the authenticated DELETE for the mitanex service URL and returns the raw response. The
 * status is not checked here, so UnsubscribeMitaNexCoroutine must check it.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import auth.AuthHeaderBuilder
import http.RequestType
import request.RequestBuilder
import unnamed.HttpRequestHelper

class UnsubscribeMitaNexFetch internal constructor(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: Pair<AccessToken, String?>,
) {
    suspend fun invoke(): Any {
        val client = api.client
        val builder = RequestBuilder()
        AuthHeaderBuilder.configure(url, builder, api, api, builder, token)
        return HttpRequestHelper.prepare(builder, RequestType.DELETE, builder, client).execute()
    }
}
