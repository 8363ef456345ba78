/*
 * Sends one authenticated GET for a payment status URL built by PaymentStatusTraceBlock and
 * returns the unparsed HttpResponse.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.RequestStatements
import cg.authHeader
import tc.HttpRequestBuilder
import vc.HttpResponse
import yc.HttpMethod

class PaymentStatusRequest internal constructor(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: Pair<AccessToken, String>,
) {
    suspend operator fun invoke(): HttpResponse {
        val client = api.client
        val builder = HttpRequestBuilder()
        // The header comes from the URL, the builder and api, and it has to be ready before
        // createHeaders fills the builder that prepare then uses.
        val header = authHeader(url, builder, api)
        api.createHeaders(builder, token, header)
        // Sets the GET method and builds the statement that the client executes
        return RequestStatements.prepare(builder, HttpMethod.Get, builder, client).execute()
    }
}
