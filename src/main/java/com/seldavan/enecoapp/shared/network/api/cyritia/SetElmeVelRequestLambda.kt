/*
 * Builds and sends the request that carries a wrapped ElmeVel profile. invoke sets the target from
 * label, which callers fill with a URL, encodes holder with the DataHolder serializer into the
 * body, adds headers from scope and the private key, and sends with method w_2.d through
 * api.client.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.elmevel.ElmeVel
import pf.o_2
import vc.c_2
import yc.r0_2
import yc.w_2

class SetElmeVelRequestLambda(
    private val api: CyriTiaApi,
    private val holder: DataHolder<ElmeVel>,
    private val label: String,
    private val scope: o_2<AccessToken, String>
    ) {

    suspend operator fun invoke(): c_2 {
        val client = api.client
        val requestBuilder = tc.e_2().apply {
            tc.a_2.a(this, r0_2.a(label))
            // JSON text body; the body type is cleared afterwards
            d = zc.c_2(
                uj.a_2.d.encodeToString(DataHolder.serializer(ElmeVel.serializer()), holder),
                yc.e_2.a_2.a
            )
            a(null)
        }

        // The key is read directly from configuration rather than from m_2.b as in the other
        // request lambdas.
        val apiKey = api.apiConfiguration.apiKeyPrivate
        api.createHeaders(requestBuilder, scope, apiKey)

        val request = x_2.f(requestBuilder, w_2.d, requestBuilder, client)

        return request.b()
    }
}
