/*
 * Starts goal creation by passing CreateGoalTraceContinuation's invoke, which takes a token pair
 * and a CustomerId, to api.authenticated.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.RecommendedGoal

internal class CreateGoalContinuation(
    private val api: CyriTiaApi,
    private val accountNumber: String,
    private val goal: RecommendedGoal,
) {
    suspend operator fun invoke() = with(api) {
        authenticated(CreateGoalTraceContinuation(goal, api, accountNumber)::invoke)
    }
}
