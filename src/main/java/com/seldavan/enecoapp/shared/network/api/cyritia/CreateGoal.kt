/*
 * Creates a goal for an account: authenticated supplies the token pair and customer id, and
 * createGoalBody sends the request and maps the reply.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.domain.goal.RecommendedGoal

internal suspend fun CyriTiaApi.createGoal(
    accountId: String,
    goal: RecommendedGoal,
): ApiResponse<NoData> {
    return authenticated { token, customerId ->
        createGoalBody(customerId, accountId, goal, token)
    }
}
