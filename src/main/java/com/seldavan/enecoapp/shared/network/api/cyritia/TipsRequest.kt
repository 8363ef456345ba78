/*
 * Sends one authenticated GET to a prebuilt URL and returns the raw HttpResponse without checking
 * its status.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.RequestStatements
import cg.authHeader
import tc.HttpRequestBuilder
import vc.HttpResponse
import yc.HttpMethod

class TipsRequest internal constructor(private val api: CyriTiaApi, private val url: String, private val token: Pair<AccessToken, String>) {
    suspend operator fun invoke(): HttpResponse {
        val client = api.client
        val builder = HttpRequestBuilder()
        // authHeader runs before createHeaders, and both write to the builder that prepare then
        // turns into the executed statement.
        val header = authHeader(url, builder, api)
        api.createHeaders(builder, token, header)
        // Sets the GET method and builds the statement that the client executes
        return RequestStatements.prepare(builder, HttpMethod.Get, builder, client).execute()
    }
}
