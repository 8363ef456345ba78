/*
 * Builds the goal-create URL for one customer and account, wraps the goal in a DataHolder, and
 * runs createGoalRequest under trace with customer and account tags. The reply carries no payload:
 * when z_2.a returns true for response.e(), the result is Success(NoData()) and the body is never
 * read; otherwise handleFailure maps the response.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.goal.RecommendedGoal
import yc.w_2
import yc.z_2

internal suspend fun CyriTiaApi.createGoalBody(
    customer: CustomerId,
    accountId: String,
    goal: RecommendedGoal,
    token: Pair<AccessToken, String>,
): ApiResponse<NoData> {
    // The parameter is shadowed here so that only the wrapped form reaches createGoalRequest,
    // which expects a DataHolder<RecommendedGoal>.
    val goal = DataHolder(
        goal
    )
    val url =
        "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customer.value}/accounts/$accountId/goal/create"

    val traceConfig = listOf(
        TraceValue.Customer(customer.value),
        TraceValue.Account(accountId)
    )

    return trace(url, w_2.d, traceConfig) { createGoalRequest(goal, url, token) }.let { response ->
        if (z_2.a(response.e()))
            Success(NoData())
        else
            handleFailure(response)
    }
}
