/*
 * Sends the authenticated GET for the boiler comfort offer: the URL and token go to
 * AuthHeaderBuilder.configure on a fresh builder, which is then prepared with the client and
 * executed.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import a0.AuthHeaderBuilder
import oi.RequestBuilder
import qi.HttpCallResult
import ti.RequestType
import unnamed.HttpRequestHelper

internal suspend fun CyriTiaApi.boilerComfortOfferRequest(url: String, token: Pair<AccessToken, String>): HttpCallResult {
    val builder = RequestBuilder()
    AuthHeaderBuilder.configure(url, builder, this, this, builder, token)
    return HttpRequestHelper.prepare(builder, RequestType.Get, builder, client).execute()
}
