/*
 * Builds an authenticated GET for the given url: inside the request builder m_2.b is called with
 * it, and createHeaders applies the token pair together with that result.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import cg.m_2

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

internal class RegisterDongleHeadersCall(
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
