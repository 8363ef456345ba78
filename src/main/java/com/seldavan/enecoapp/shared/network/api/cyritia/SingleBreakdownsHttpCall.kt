/*
 * Wraps the breakdown GET as a suspend function object for api.trace. Each call makes a new
 * builder, adds the auth headers, and then executes the statement.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.authHeader
import pf.ValuePair
import tc.HttpRequestBuilder
import vc.ApiHttpResponse
import yc.HttpMethod

internal class SingleBreakdownsHttpCall(
    private val api: CyriTiaApi,
    private val url: String,
    private val credentials: ValuePair<AccessToken, String>
) : suspend () -> ApiHttpResponse {
    override suspend fun invoke(): ApiHttpResponse {
        val client = api.client
        val builder = HttpRequestBuilder()
        val header = authHeader(url, builder, api)
        // This must run before x_2.f so the statement carries the headers.
        api.createHeaders(builder, credentials, header)
        val statement = x_2.f(builder, HttpMethod.Get, builder, client)
        return statement.execute()
    }
}
