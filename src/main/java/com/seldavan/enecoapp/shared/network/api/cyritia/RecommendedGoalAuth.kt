/*
 * Public entry that runs recommendedGoalFetch inside authenticated, whose lambda receives the
 * access scope and customer id, so callers pass only the account, energy type and amounts.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import amount.Amount
import com.seldavan.enecoapp.shared.network.util.EnergyType

suspend fun CyriTiaApi.recommendedGoalAuth(
    accountId: String,
    energyType: EnergyType,
    goal: Amount,
    averageMonthlyConsumption: Amount,
) = authenticated { scope: Pair<AccessToken, String>, customerId: CustomerId ->
    recommendedGoalFetch(
        customerId = customerId,
        accountId = accountId,
        energyType = energyType,
        goal = goal,
        averageMonthlyConsumption = averageMonthlyConsumption,
        scope = scope
    )
}
