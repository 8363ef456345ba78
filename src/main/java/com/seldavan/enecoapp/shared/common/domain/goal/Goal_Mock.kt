/*
 * Builds mock Goal and RecommendedGoal values from the MockConfig's utility data. Each builder
 * asks utility for an all-time record starting one year back and returns null when there is none.
 * It then prices the target as total cost times the savings percentage, over a window from six
 * months before today to six months after. electricityGoal and gasGoal fix the percentage and
 * progress for each energy type and forward includeEmpty.
 */
package com.seldavan.enecoapp.shared.common.domain.goal

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.common.domain.period.Period
import com.seldavan.enecoapp.shared.common.mock.utility
import com.seldavan.enecoapp.shared.common.util.EnergyType
import com.seldavan.enecoapp.shared.common.util.atStartOfDay
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone

import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn

import kotlin.random.Random

import uk.a0_2

/**
 * Progress and savingsPercentage pass through unchanged. The id is a random number below one
 * million, so repeated calls give different ids. The !! throws when the utility has neither a
 * usage cost nor a standing charge.
 */
fun MockConfig.goal(
    energyType: EnergyType,
    savingsPercentage: DecimalAmount,
    progress: Double,
    includeEmpty: Boolean = true
): Goal? {
    // The lookback is twelve month-based units before the local date, then moved to the start of
    // that day.
    val currentUtility = utility(
        energyType = energyType,
        period = Period.ALL_TIME,
        startDate = Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.MonthBased(12)).atStartOfDay,
        includeEmpty = includeEmpty
    ) ?: return null

    // Example: with costOfUsage 200 and standingCharge 40, savingsAmount is (200 + 40) ×
    // savingsPercentage, so 24 at a percentage of 0.10.
    return Goal(
        energyType = energyType,
        id = Random.nextInt(1_000_000).toString(),
        startDate = Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.MonthBased(6)),
        endDate = Clock.System.todayIn(localTimeZone).plus(DateTimeUnit.MonthBased(6)),
        status = Goal.Status.Active,
        progress = progress,
        savingsPercentage = savingsPercentage,
        // Usage cost plus standing charge when both are known, otherwise whichever one is present
        savingsAmount = (currentUtility.costOfUsage?.let { usageCost ->
            currentUtility.standingCharge?.plus(usageCost) ?: usageCost
        } ?: currentUtility.standingCharge)!! * savingsPercentage,
        a0_2.a
    )
}

/**
 * Mirrors goal, but the result carries no id, status or progress.
 */
fun MockConfig.recommendedGoal(
    energyType: EnergyType,
    savingsPercentage: DecimalAmount,
    amount: DecimalAmount? = null,
    includeEmpty: Boolean = true
): RecommendedGoal? {
    // The lookback here is a one-year DatePeriod, which reaches the same date as goal's twelve
    // months back.
    val currentUtility = utility(
        energyType = energyType,
        period = Period.ALL_TIME,
        startDate = Clock.System.todayIn(localTimeZone).minus(DatePeriod(years = 1)).atStartOfDay,
        includeEmpty = includeEmpty
    ) ?: return null

    // Example: with only a standingCharge of 40 and a percentage of 0.15, savingsAmount is 6.
    return RecommendedGoal(
        energyType = energyType,
        startDate = Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.MonthBased(6)),
        endDate = Clock.System.todayIn(localTimeZone).plus(DateTimeUnit.MonthBased(6)),
        savingsPercentage = savingsPercentage,
        // Usage cost plus standing charge when both are known, otherwise whichever one is present
        savingsAmount = (currentUtility.costOfUsage?.let { usageCost ->
            currentUtility.standingCharge?.plus(usageCost) ?: usageCost
        } ?: currentUtility.standingCharge)!! * savingsPercentage
    )
}

/**
 * Electricity preset that returns null whenever the electricity utility lookup does.
 */
fun MockConfig.electricityGoal(includeEmpty: Boolean = true): Goal? = goal(
    energyType = EnergyType.ELECTRICITY,
    savingsPercentage = DecimalAmount(10, 2),
    progress = 0.46,
    includeEmpty = includeEmpty
)

/**
 * Gas preset with its own percentage and progress values, and null when the gas lookup finds
 * nothing.
 */
fun MockConfig.gasGoal(includeEmpty: Boolean = true): Goal? = goal(
    energyType = EnergyType.GAS,
    savingsPercentage = DecimalAmount(15, 2),
    progress = 0.63,
    includeEmpty = includeEmpty
)
