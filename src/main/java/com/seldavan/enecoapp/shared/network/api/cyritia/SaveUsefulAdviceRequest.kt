/*
 * Fills a header builder for the advice feedback call, running authHeader first because
 * createHeaders needs its result, and hands the builder with api.client and w_2.d to x_2.f.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.authHeader
import tc.e_2
import vc.c_2
import yc.w_2

class SaveUsefulAdviceRequest(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: Pair<AccessToken, String>,
) {
    suspend operator fun invoke(): c_2 {
        val client = api.client
        val builder = e_2()
        val authToken = authHeader(url, builder, api)
        api.createHeaders(builder, token, authToken)
        return x_2.f(builder, w_2.d, builder, client).b()
    }
}
