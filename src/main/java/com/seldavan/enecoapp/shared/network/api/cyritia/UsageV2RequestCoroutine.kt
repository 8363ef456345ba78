package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.m_2
import tc.e_2
import vc.c_2
import yc.w_2

/**
 * Prepares and runs one usage request for the given URL and token pair, returning the raw response
 * unchecked.
 */
internal class UsageV2RequestCoroutine(
    private val api: CyriTiaApi,
    private val url: String,
    private val scope: Pair<AccessToken, String>,
) : suspend () -> c_2 {
    override suspend operator fun invoke(): c_2 {
        val builder = e_2()
        // The value returned while applying the URL is what the headers are built with
        val headerValue = m_2.b(url, builder, api)

        // Headers depend on the value returned while applying the URL, so this call must follow
        // that step.
        api.createHeaders(builder, scope, headerValue)

        // Executes the prepared request on the shared client
        return x_2.f(builder, w_2.b, builder, api.client).b()
    }
}
