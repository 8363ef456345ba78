package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.m_2
import pf.o_2
import tc.e_2
import vc.c_2
import yc.w_2

/**
 * Builds one HTTP call for the URL it is given, with the same verb as the trace in
 * UnsubscribeMitaNexBody, and returns the raw response unchecked.
 */
internal class UnsubscribeMitaNexRequest(
    val api: CyriTiaApi,
    val url: String,
    val tokenProvider: o_2<AccessToken, String>
) : suspend () -> c_2 {
    override suspend operator fun invoke(): c_2 {
        val client = api.client
        val builder = e_2()
        // The token from this step is passed into createHeaders, so it must run before the headers
        // are built.
        val authenticationToken = m_2.b(url, builder, api)
        api.createHeaders(builder, tokenProvider, authenticationToken)
        return x_2.f(builder, w_2.f, builder, client).b()
    }
}
