/*
 * Sends the usage request for a URL prepared by the caller: the value m_2.b returns for the url,
 * builder and api is passed as the key to api.createHeaders together with scope, and the request
 * goes out with method w_2.b through api.client.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.m_2
import pf.o_2
import tc.e_2
import vc.c_2
import yc.w_2

class UsageRequestLambda(
    private val api: CyriTiaApi,
    private val url: String,
    private val scope: o_2<AccessToken, String>) {

    suspend operator fun invoke(): c_2 {
        val client = api.client
        val requestBuilder = e_2()

        val apiKey = m_2.b(url, requestBuilder, api)
        api.createHeaders(requestBuilder, scope, apiKey)

        val request = x_2.f(requestBuilder, w_2.b, requestBuilder, client)

        return request.b()
    }
}
