/*
 * Builds sample goals for the mock configuration from mock utility usage. Each builder first asks
 * utility for all-time usage of the energy type, and no goal is made when that yields null.
 * Otherwise the goal's saving amount is the usage costs multiplied by the requested savings
 * percentage. The goal runs from six months before today to six months after, in the local time
 * zone. The gas and electricity helpers only fix the energy type, percentage and progress handed
 * to goal.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal

import kotlinx.datetime.Clock
import kotlinx.datetime.todayIn
import com.seldavan.enecoapp.shared.core.formatting.atStartOfDay
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.utility
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus
import kotlinx.datetime.minus
import kotlin.random.Random

/**
 * Passes a fixed progress of 0.63 and a gas-specific savings percentage, while randomize and isDp
 * go straight through to the usage lookup.
 */
fun MockConfig.gasGoal(randomize: Boolean = true, isDp: Boolean = false): Goal? =
    goal(EnergyType.GAS, DecimalAmount(15, 2), 0.63, randomize, isDp)

fun MockConfig.electricityGoal(randomize: Boolean = true, isDp: Boolean = false): Goal? =
    goal(EnergyType.ELECTRICITY, DecimalAmount(10, 2), 0.46, randomize, isDp)

/**
 * Follows the same usage-to-saving path as goal, but its usage window ends at the start of
 * tomorrow. The result carries no id, status, progress or tips.
 */
fun MockConfig.recommendedGoal(
    energyType: EnergyType,
    savingsPercentage: DecimalAmount,
    progress: DecimalAmount? = null,
    randomize: Boolean = true,
    isDp: Boolean
): RecommendedGoal? {
    // The elvis return makes the whole recommended goal null when no usage can be produced.
    val usage = utility(
        this,
        energyType,
        isDp,
        Period.ALL_TIME,
        Clock.System.todayIn(localTimeZone).plus(DatePeriod(days = 1)).atStartOfDay,
        randomize = randomize
    ) ?: return null

    val startDate = Clock.System.todayIn(localTimeZone).minus(DatePeriod(months = 6))
    val endDate = Clock.System.todayIn(localTimeZone).plus(DatePeriod(months = 6))

    // The savings are taken over the usage costs
    val total = usage.usageCosts
    return RecommendedGoal(
        energyType = energyType,
        startDate = startDate,
        endDate = endDate,
        savingsPercentage = savingsPercentage,
        savingsValue = total * savingsPercentage
    )
}

fun MockConfig.goal(
    energyType: EnergyType,
    savingsPercentage: DecimalAmount,
    progress: Double,
    randomize: Boolean = true,
    isDp: Boolean
): Goal? {
    val period = Period.ALL_TIME
    // Usage is requested up to the start of the day twelve months ahead, unlike the tomorrow
    // cut-off in recommendedGoal.
    val usage = utility(
        this,
        energyType,
        isDp,
        period,
        Clock.System.todayIn(localTimeZone).plus(12, DateTimeUnit.MONTH).atStartOfDay,
        randomize = randomize
    )
    return if (usage == null) null else {
        // Random.nextInt(1000000) gives an id from 0 to 999999, so separate calls usually differ
        // but can collide.
        val id = Random.nextInt(1000000).toString()
        val startDate = Clock.System.todayIn(localTimeZone).minus(DatePeriod(months = 6))
        val endDate = Clock.System.todayIn(localTimeZone).plus(DatePeriod(months = 6))
        // The savings are taken over the usage costs
        val total = usage.usageCosts

        Goal(
            energyType = energyType,
            goalId = id,
            startDate = startDate,
            endDate = endDate,
            status = Goal.Status.Active,
            progress = progress,
            savingsPercentage = savingsPercentage,
            savingsValue = total * savingsPercentage,
            tips = listOf()
        )
    }
}
