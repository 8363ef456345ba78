/*
 * Builds the GET for realtime electricity insights: inside the request builder m_2.b is called
 * with the fixed url, and createHeaders applies the token pair with that result.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import cg.m_2

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

internal class RealtimeInsightsHeadersCall(
    private val api: CyriTiaApi,
    private val url: String,
    private val authToken: Pair<AccessToken, String>
) : suspend () -> HttpResponse {
    override suspend fun invoke(): HttpResponse {
        return api.client.get {
            val header = m_2.b(url, this, api)
            api.createHeaders(this, authToken, header)
        }
    }
}
