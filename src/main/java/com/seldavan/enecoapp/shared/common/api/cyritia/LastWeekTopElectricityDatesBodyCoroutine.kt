/*
 * Requests an account's top electricity usage dates for last week in a traced request. Unlike the
 * goal call, it takes the token and customer id from the caller and lets AuthHeaderBuilder set up
 * the request, sending no body.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import hm.g_2
import oi.e_2
import ti.u_2
import ti.x_2
import unnamed.HttpRequestHelper
import a0.AuthHeaderBuilder

suspend fun LastWeekTopElectricityDatesBodyCoroutine(
    api: CyriTiaApi,
    accountId: String,
    token: Pair<AccessToken, String>,
    customerId: CustomerId
): ApiResponse<*> {

    // The version and label segment is fixed as v2/seldavan here rather than taken from
    // apiConfiguration.label.
    val absoluteUrl =
        "${api.apiConfiguration.baseUrl}/enecoapp/v2/seldavan/customers/${customerId.value}/accounts/$accountId/lastweekstopelectricityusagedates"

    val tags = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
    val response = api.trace(absoluteUrl, u_2.b, tags) {
        val builder = e_2()
        AuthHeaderBuilder.configureRequest(absoluteUrl, builder, api, api, builder, token)
        HttpRequestHelper.prepareStatement(builder, u_2.b, builder, api.client).c()
    }

    return when {
        // Success bodies are decoded with jm.a_2.a(g_2.a), and anything failing x_2.a goes to
        // handleFailure.
        !x_2.a(response.e()) -> api.handleFailure(response)
        else -> api.handleSuccess(jm.a_2.a(g_2.a), response)
    }
}
