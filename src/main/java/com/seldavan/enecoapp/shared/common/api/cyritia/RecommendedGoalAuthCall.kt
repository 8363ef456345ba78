/*
 * Runs recommendedGoalCall inside authenticated, which hands the lambda a token pair and a
 * customer id; the other arguments pass through unchanged.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.util.EnergyType
import kotlinx.datetime.LocalDate

internal suspend fun CyriTiaApi.recommendedGoalAuthCall(
    originAccountId: String,
    energyType: EnergyType,
    startDate: LocalDate,
    endDate: LocalDate
) = authenticated { token, customerId ->
    recommendedGoalCall(originAccountId, energyType, startDate, endDate, token, customerId)
}
