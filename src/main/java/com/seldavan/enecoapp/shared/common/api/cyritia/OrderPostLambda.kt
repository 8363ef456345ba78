/*
 * Sends an already wrapped order to the given path. The body is encoded with getJsonParser, not
 * the parser without defaults that the profile request uses, and headers are added after the body
 * is set. prepareStatement executes the builder, and its c_2 result comes back unchecked for
 * orderTraceLambda to inspect.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.json.getJsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import qi.c_2
import ti.d_2
import ti.o0_2
import ti.u_2
import ui.b_2
import unnamed.HttpRequestHelper
import oi.a_2
import oi.e_2

internal suspend fun CyriTiaApi.orderPostLambda(
    orderRequestHolder: DataHolder<OrderRequest>,
    path: String,
    auth: Pair<AccessToken, String>,
): c_2 {
    val httpClient = client
    val builder = e_2()
    a_2.a(builder, o0_2.a(path))
    // Serialized order holder as request body
    builder.d = b_2(
        getJsonParser().c(DataHolder.serializer(OrderRequest.serializer()), orderRequestHolder),
        d_2.a_2.a
    )
    builder.a(null)

    createHeaders(builder, auth, apiConfiguration.apiKeyPrivate)

    return HttpRequestHelper.prepareStatement(builder, u_2.d, builder, httpClient).c()
}
