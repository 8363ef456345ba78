/*
 * Builds mock goals from mock utility usage. The electricity and gas helpers pass a fixed savings
 * percentage and progress value into goal. Both goal and recommendedGoal read the MockConfig
 * utility data for roughly the last year and derive the savings value from its costs. Both return
 * null when no usage is available, and each result covers six months before and after today.
 */
package com.seldavan.enecoapp.shared.network.domain.goal

import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.domain.period.Period
import com.seldavan.enecoapp.shared.network.mock.utility
import com.seldavan.enecoapp.shared.network.util.EnergyType
import com.seldavan.enecoapp.shared.network.util.atStartOfDay
import com.seldavan.enecoapp.shared.network.util.localTimeZone
import kotlin.random.Random
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn

/**
 * Defaults to randomized, non-DP data; only the energy type, savings percentage and progress
 * differ from gasGoal.
 */
fun MockConfig.electricityGoal(
    randomize: Boolean = true,
    isDp: Boolean = false,
) = goal(EnergyType.ELECTRICITY, DecimalAmount(10, 2), 0.46, randomize, isDp)

fun MockConfig.gasGoal(
    randomize: Boolean = true,
    isDp: Boolean = false,
) = goal(EnergyType.GAS, DecimalAmount(15, 2), 0.63, randomize, isDp)

/**
 * The goal gets a random id in 0 until 1,000,000 and is always Active. Its dates run from six
 * months before today to six months after, in the local time zone.
 */
fun MockConfig.goal(
    energyType: EnergyType,
    savingsPercentage: DecimalAmount,
    progress: Double,
    randomize: Boolean = true,
    isDp: Boolean,
): Goal? {
    // Usage is requested for Period.ALL_TIME starting at the start of the day twelve months before
    // today; a null result makes the whole goal null.
    val usage =
        utility(
            energyType,
            isDp,
            Period.ALL_TIME,
            Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.MonthBased(12)).atStartOfDay,
            randomize,
        ) ?: return null
    return with(Goal.Companion) {
        // The savings value is the summed costs times savingsPercentage. The !! throws if usage
        // has neither costs nor fixedCosts.
        Goal(
            energyType,
            Random.nextInt(1_000_000).toString(),
            Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.MonthBased(6)),
            Clock.System.todayIn(localTimeZone).plus(DateTimeUnit.MonthBased(6)),
            Goal.Status.Active,
            progress,
            savingsPercentage,
            // Fixed costs are added to the usage costs when present
            (usage.fixedCosts?.let { usage.costs?.plus(it) ?: it } ?: usage.costs)!!.times(savingsPercentage),
            emptyList(),
        )
    }
}

/**
 * Uses the same usage lookup, date window and cost-based savings value as goal, and the !! throws
 * the same way when both costs are null. It goes back one year through DatePeriod instead of
 * twelve months.
 */
fun MockConfig.recommendedGoal(
    energyType: EnergyType,
    savingsPercentage: DecimalAmount,
    progress: DecimalAmount? = null,
    randomize: Boolean = true,
    isDp: Boolean,
): RecommendedGoal? {
    val usage =
        utility(
            energyType,
            isDp,
            Period.ALL_TIME,
            Clock.System.todayIn(localTimeZone).minus(DatePeriod(years = 1)).atStartOfDay,
            randomize,
        ) ?: return null

    // Goes through the typed secondary constructor, so the energy type and dates are stored in
    // string form.
    return RecommendedGoal(
        energyType = energyType,
        startDate = Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.MonthBased(6)),
        endDate = Clock.System.todayIn(localTimeZone).plus(DateTimeUnit.MonthBased(6)),
        savingsPercentage = savingsPercentage,
        savingsValue = (usage.fixedCosts?.let { usage.costs?.plus(it) ?: it } ?: usage.costs)!!.times(savingsPercentage),
    )
}
