/*
 * Builds and sends the talmetec confirmation request: the DataHolder-wrapped TalmeTecRequestV2 is
 * serialized as the body, headers are added, and the builder is sent through client with w_2.d.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.m_2
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTecRequestV2
import tc.e_2
import uj.a_2
import vc.c_2
import yc.w_2

internal suspend fun CyriTiaApi.ConfirmArrangementV2Request(
    data: DataHolder<TalmeTecRequestV2>,
    path: String,
    tokenProvider: Pair<AccessToken, String>
): c_2 {
    val builder = e_2()
    // JSON-encoded request body
    builder.d = zc.c_2(
        a_2.d.encodeToString(DataHolder.serializer(TalmeTecRequestV2.serializer()), data),
        yc.e_2.a_2.a
    )
    builder.a(null)
    // createHeaders takes s as an argument, so this call must come before the header step.
    val s = m_2.b(path, builder, this)
    builder.createHeaders(tokenProvider, s)
    return x_2.f(builder, w_2.d, builder, client).b()
}
