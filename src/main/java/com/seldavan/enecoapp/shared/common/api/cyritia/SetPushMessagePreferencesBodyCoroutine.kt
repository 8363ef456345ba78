/*
 * Sends a customer's push message preferences, wrapped in a DataHolder and serialized, as the body
 * of a traced request. The caller's token and the private API key go into the headers. A response
 * passing x_2.a yields Success(NoData()) without its body being read; any other response goes to
 * handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import oi.e_2
import ti.u_2
import ti.x_2
import unnamed.HttpRequestHelper
import ui.b_2
import ti.d_2
import ti.o0_2

suspend fun SetPushMessagePreferencesBodyCoroutine(
    api: CyriTiaApi,
    preferences : PushMessagePreferences,
    token: Pair<AccessToken, String>,
    customerId: CustomerId
): ApiResponse<*> {
    val dataHolder = DataHolder(preferences)
    // The path has no account segment, so the trace tags carry only the customer.
    val absoluteUrl =
        "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/storage/pushmessage/preferences"

    val response = api.trace(
        absoluteUrl,
        u_2.e,
        listOf(TraceValue.Customer(customerId.value))
    ) {
        val builder = e_2()
        oi.a_2.a(builder, o0_2.a(absoluteUrl))
        // Request body: the wrapped preferences, serialized
        builder.d = b_2(
            nm.a_2.d.c(DataHolder.serializer(PushMessagePreferences.serializer()), dataHolder),
            d_2.a_2.a
        )
        builder.a(null)
        // Headers are added after the body is set, from the caller's token and
        // apiConfiguration.apiKeyPrivate.
        api.createHeaders(builder, token, api.apiConfiguration.apiKeyPrivate)
        HttpRequestHelper.prepareStatement(builder, u_2.e, builder, api.client).c()
    }
    return when {
        // The check order is the reverse of the goal call: success is tested first and the body is
        // never decoded.
        x_2.a(response.e()) -> Success(NoData())
        else -> api.handleFailure(response)
    }
}
