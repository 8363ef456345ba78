/*
 * Sends one authenticated GET to the URL that MandatesBlock builds and returns the raw
 * HttpResponse, leaving status checks and parsing to the caller.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.RequestStatements
import cg.authHeader
import tc.HttpRequestBuilder
import vc.HttpResponse
import yc.HttpMethod

class MandatesRequest internal constructor(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: Pair<AccessToken, String>
) {
    suspend operator fun invoke(): HttpResponse {
        val client = api.client
        val builder = HttpRequestBuilder()
        // authHeader is computed from the URL, the builder and api before createHeaders adds the
        // token pair to that same builder.
        val header = authHeader(url, builder, api)
        api.createHeaders(builder, token, header)
        // Sets the GET method and builds the statement that the client executes
        return RequestStatements.prepare(builder, HttpMethod.Get, builder, client).execute()
    }
}
