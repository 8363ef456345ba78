/*
 * Wraps the today-usage GET as a suspend function object that InsightsTodayRequest hands to
 * api.trace; each invoke builds a fresh request builder.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.authHeader
import pf.ValuePair
import tc.HttpRequestBuilder
import vc.ApiHttpResponse
import yc.HttpMethod

internal class InsightsTodayHttpCall(
    private val api: CyriTiaApi,
    private val url: String,
    private val credentials: ValuePair<AccessToken, String>
) : suspend () -> ApiHttpResponse {
    override suspend fun invoke(): ApiHttpResponse {
        val client = api.client
        val builder = HttpRequestBuilder()
        val header = authHeader(url, builder, api)
        // The authHeader result feeds createHeaders, so this order is required.
        api.createHeaders(builder, credentials, header)
        val statement = x_2.f(builder, HttpMethod.Get, builder, client)
        return statement.execute()
    }
}
