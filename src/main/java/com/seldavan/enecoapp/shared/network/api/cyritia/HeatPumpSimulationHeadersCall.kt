/*
 * Builds the authenticated GET for the heat pump simulation: inside the request builder m_2.b is
 * called with the current url, and createHeaders then applies the token pair together with that
 * result.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import cg.m_2

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

import kotlin.jvm.internal.Ref

internal class HeatPumpSimulationHeadersCall(
    private val api: CyriTiaApi,
    private val url: Ref.ObjectRef<String>,
    private val authToken: Pair<AccessToken, String>
) : suspend () -> HttpResponse {
    override suspend fun invoke(): HttpResponse {
        return api.client.get {
            // url is read through the shared reference only when invoked, so it already holds the
            // query string the trace call appended.
            val header = m_2.b(url.element, this, api)
            api.createHeaders(this, authToken, header)
        }
    }
}
