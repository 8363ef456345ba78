/*
 * Wraps one authenticated GET as a suspend function object, so the request class can pass it to
 * api.trace, which decides when it runs and receives its raw response.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.authHeader
import pf.ValuePair
import tc.HttpRequestBuilder
import vc.ApiHttpResponse
import yc.HttpMethod

internal class AdvancePaymentLimitsHttpCall(
    private val api: CyriTiaApi,
    private val url: String,
    private val credentials: ValuePair<AccessToken, String>
) : suspend () -> ApiHttpResponse {
    override suspend fun invoke(): ApiHttpResponse {
        val client = api.client
        val builder = HttpRequestBuilder()
        val header = authHeader(url, builder, api)
        // The headers go onto the builder before x_2.f receives it.
        api.createHeaders(builder, credentials, header)
        val statement = x_2.f(builder, HttpMethod.Get, builder, client)
        return statement.execute()
    }
}
