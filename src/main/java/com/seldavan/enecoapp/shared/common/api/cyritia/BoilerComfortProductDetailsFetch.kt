/*
 * Sends the authenticated GET for the boiler comfort URL it was built with and returns the raw
 * response. Its status is not checked here, so BoilerComfortProductDetailsCoroutine does that.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import auth.AuthHeaderBuilder
import http.RequestType
import request.RequestBuilder
import unnamed.HttpRequestHelper

class BoilerComfortProductDetailsFetch internal constructor(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: Pair<AccessToken, String?>,
) {
    suspend fun invoke(): Any {
        val client = api.client
        val builder = RequestBuilder()
        AuthHeaderBuilder.configure(url, builder, api, api, builder, token)
        return HttpRequestHelper.prepare(builder, RequestType.GET, builder, client).execute()
    }
}
