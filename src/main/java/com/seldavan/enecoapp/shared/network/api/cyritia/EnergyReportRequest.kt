/*
 * Sets no body, unlike the talmetec request; otherwise it adds headers from the token pair and
 * path-derived s and sends the builder with w_2.b.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.m_2
import tc.e_2
import vc.c_2
import yc.w_2

internal suspend fun CyriTiaApi.EnergyReportRequest(
    path: String,
    tokenProvider: Pair<AccessToken, String>
): c_2 {
    val builder = e_2()
    val s = m_2.b(path, builder, this)
    builder.createHeaders(tokenProvider, s)
    return x_2.f(builder, w_2.b, builder, client).b()
}
