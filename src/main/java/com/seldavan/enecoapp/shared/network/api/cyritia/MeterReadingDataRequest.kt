/*
 * Holds two routes for the meter reading data call: a class that fills a header builder for x_2.f,
 * and a CyriTiaApi extension that sends a Ktor GET through client.request.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.authHeader
import tc.e_2
import vc.c_2
import yc.w_2
import io.ktor.client.request.request
import io.ktor.http.HttpMethod

class MeterReadingDataRequest(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: Pair<AccessToken, String>,
) {
    suspend operator fun invoke(): c_2 {
        val client = api.client
        val builder = e_2()
        val authToken = authHeader(url, builder, api)
        api.createHeaders(builder, token, authToken)
        return x_2.f(builder, w_2.b, builder, client).b()
    }
}

internal suspend fun CyriTiaApi.meterReadingDataRequest(
    url: String,
    scope: Pair<AccessToken, String>
) = client.request {
    method = HttpMethod.Get
    // withAuthHeader runs before createHeaders because its result is one of the inputs to
    // createHeaders.
    val authHeader = withAuthHeader(url)
    createHeaders(scope, authHeader)
}
