/*
 * Sends one call to the URL without any token. Only api.publicHeaders are added before x_2.f runs
 * the builder with w_2.b.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import tc.a_2
import tc.e_2
import vc.c_2
import yc.r0_2
import yc.w_2

internal class GetPublicTeldeLixRequest(val api: CyriTiaApi, val url: String) : suspend () -> c_2 {
    override suspend operator fun invoke(): c_2 {
        val client = api.client
        val builder = e_2()
        a_2.a(builder, r0_2.a(url))
        api.publicHeaders(builder)
        return x_2.f(builder, w_2.b, builder, client).b()
    }
}
