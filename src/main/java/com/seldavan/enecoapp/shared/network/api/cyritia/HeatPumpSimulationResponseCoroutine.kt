/*
 * Sends a request with the usual headers to a URL the caller passes in, with no tracing or status
 * handling, and returns the raw response.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import yc.r0_2
import yc.w_2

internal suspend fun CyriTiaApi.heatPumpSimulationResponseCoroutine(
    url: String,
    token: Pair<AccessToken, String>
) = run {
    val builder = tc.e_2()
    tc.a_2.a(builder, r0_2.a(url))
    createHeaders(builder, token, apiConfiguration.apiKeyPrivate)
    x_2.f(builder, w_2.b, builder, client).b()
}
