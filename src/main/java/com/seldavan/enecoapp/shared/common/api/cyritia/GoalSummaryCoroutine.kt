/*
 * Requests the goal summary for one account inside api.authenticated, which supplies the token and
 * customer id, so callers pass only the account id and filter. The filter, wrapped in a
 * DataHolder, is serialized as the body of a traced request. A response failing the x_2.a check
 * goes to handleFailure; any other is decoded as a Goal.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Goal
import com.seldavan.enecoapp.shared.common.domain.goal.GoalSummaryFilter
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import oi.e_2
import ti.u_2
import ti.x_2
import unnamed.HttpRequestHelper
import ui.b_2
import ti.d_2
import ti.o0_2

suspend fun GoalSummaryCoroutine(
    api: CyriTiaApi,
    accountId: String,
    filter: GoalSummaryFilter
): ApiResponse<*> = api.authenticated { token, customerId ->
    val dataHolder = DataHolder(filter)

    // With customerId.value "42" and accountId "7", the path ends in
    // /customers/42/accounts/7/goal/summary. The version segment comes from
    // apiConfiguration.label.
    val absoluteUrl =
        "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/${accountId}/goal/summary"

    val response = api.trace(
        absoluteUrl,
        u_2.c,
        listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
    ) {
        val builder = e_2()
        oi.a_2.a(builder, o0_2.a(absoluteUrl))
        // Request body: the wrapped filter, serialized
        builder.d = b_2(
            nm.a_2.d.c(DataHolder.serializer(GoalSummaryFilter.serializer()), dataHolder),
            d_2.a_2.a
        )
        builder.a(null)
        api.createHeaders(builder, token, api.apiConfiguration.apiKeyPrivate)
        // The same u_2.c value goes to both trace and prepareStatement, and the result of .c()
        // becomes response.
        HttpRequestHelper.prepareStatement(builder, u_2.c, builder, api.client).c()
    }
    when {
        !x_2.a(response.e()) -> api.handleFailure(response)
        else -> api.handleSuccess(
            jm.a_2.a(
                Goal.serializer()
            ),
            response
        )
    }
}
