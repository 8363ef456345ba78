/*
 * Two request variants: ProductOffersRequest repeats the EnergyReportRequest builder steps and
 * returns c_2, while productOffersRequest sends a Ktor GET through client and returns the raw
 * HttpResponse.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.m_2
import tc.e_2
import vc.c_2
import yc.w_2
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

internal suspend fun CyriTiaApi.ProductOffersRequest(
    path: String,
    tokenProvider: Pair<AccessToken, String>
): c_2 {
    val builder = e_2()
    val s = m_2.b(path, builder, this)
    builder.createHeaders(tokenProvider, s)
    return x_2.f(builder, w_2.b, builder, client).b()
}

internal suspend fun CyriTiaApi.productOffersRequest(
    url: String,
    token: Pair<AccessToken, String>
): HttpResponse {
    return client
        .get {
            url(url)
            // Here the header helper takes apiConfiguration.apiKey instead of a value that m_2.b
            // derives from the path.
            createHeaders(this, token, apiConfiguration.apiKey)
        }
}
