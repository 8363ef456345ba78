/*
 * Models a savings goal in its serialized form, keeping dates and status as raw strings and
 * exposing typed values through getters that reparse them on every read. The two secondary
 * constructors form a chain. The first derives timeProgress and passes it to the second, which
 * turns the typed arguments into strings and builds a Progress. Progress chains its own
 * constructors in the same way: it first builds the end-of-period EndGoalState, then scales it by
 * timeProgress into the LatestState.
 */
package com.seldavan.enecoapp.shared.network.domain.goal

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.util.EnergyType
import com.seldavan.enecoapp.shared.network.util.atStartOfDay
import com.seldavan.enecoapp.shared.network.util.localTimeZone
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mj.b_2
import mj.m_2
import mj.p_2
import mj.r_2
import mj.w_2

@Serializable
data class Goal(
    val type: String,
    val goalId: String,
    @SerialName("fromDate") val fromDateString: String,
    @SerialName("tillDate") val tillDateString: String,
    @SerialName("status") val statusString: String,
    val progress: Progress,
    val tips: List<Tip>,
) {
    val energyType get() = EnergyType.create(type)
    val fromDate get() = r_2.d(fromDateString)
    val tillDate get() = r_2.d(tillDateString)
    /**
     * Nullable: a status string that matches no code yields null rather than an error.
     */
    val status get() = Status.create(statusString)

    /**
     * Both reference points use atStartOfDay, so the computed ratio changes only once per day; for
     * example, 3 days into a 10-day period gives 0.3.
     */
    constructor(
        energyType: EnergyType,
        goalId: String,
        startDate: p_2,
        endDate: p_2,
        status: Status,
        progress: Double,
        savingsPercentage: DecimalAmount,
        savingsValue: CurrencyAmount,
        tips: List<Tip>,
    ) : this(
        energyType = energyType,
        goalId = goalId,
        startDate = startDate,
        endDate = endDate,
        status = status,
        progress = progress,
        savingsPercentage = savingsPercentage,
        savingsValue = savingsValue,
        // Elapsed share of the goal period, measured from the start of today
        timeProgress = (w_2.b(b_2.a(localTimeZone).atStartOfDay, localTimeZone).e() - w_2.b(startDate.atStartOfDay, localTimeZone).e()).toDouble() / (w_2.b(endDate.atStartOfDay, localTimeZone).e() - w_2.b(startDate.atStartOfDay, localTimeZone).e()),
        tips = tips,
    )

    /**
     * Flattens the typed arguments to their string forms via toString and code, which the getters
     * above parse back on access.
     */
    constructor(
        energyType: EnergyType,
        goalId: String,
        startDate: p_2,
        endDate: p_2,
        status: Status,
        progress: Double,
        savingsPercentage: DecimalAmount,
        savingsValue: CurrencyAmount,
        timeProgress: Double,
        tips: List<Tip>,
    ) : this(
        type = energyType.code,
        goalId = goalId,
        fromDateString = startDate.toString(),
        tillDateString = endDate.toString(),
        statusString = status.code,
        progress = Progress(
            savingsPercentage = savingsPercentage,
            savingsValue = savingsValue,
            endDate = endDate,
            progress = progress,
            timeProgress = timeProgress,
        ),
        tips = tips,
    )

    @Serializable
    data class Progress(
        val latestState: LatestState,
        val endGoalState: EndGoalState,
    ) {
        // estimated scales savingsValue by savingsPercentage + 1. predicted divides savingsValue
        // by timeProgress / progress, so timeProgress 0.5 with progress 0.25 divides by 2.
        // progress 0.0 is checked first because timeProgress / 0.0 would be infinite.
        constructor(
            savingsPercentage: DecimalAmount,
            savingsValue: CurrencyAmount,
            endDate: p_2,
            progress: Double,
            timeProgress: Double,
        ) : this(
            endGoalState = EndGoalState(
                date = endDate,
                estimated = savingsValue * (savingsPercentage + 1L),
                // Extrapolates the current pace; without progress the goal value is used
                predicted = if (progress == 0.0) savingsValue else savingsValue / (timeProgress / progress),
                goal = savingsValue,
            ),
            timeProgress = timeProgress
        )

        // Projects the end state back to the present: each latest value is the matching end value
        // times timeProgress, with actual taken from predicted, so timeProgress 0.3 scales the end
        // goal by 0.3. The date comes from b_2.a(localTimeZone), the same call the first Goal
        // secondary constructor uses for its today reference.
        constructor(
            endGoalState: EndGoalState,
            timeProgress: Double,
        ) : this(
            latestState = LatestState(
                date = b_2.a(localTimeZone),
                estimated = endGoalState.estimated * timeProgress,
                actual = endGoalState.predicted * timeProgress,
                goal = endGoalState.goal * timeProgress,
            ),
            endGoalState = endGoalState,
        )

        @Serializable
        data class LatestState(
            @SerialName("date") val dateString: String,
            val estimated: CurrencyAmount,
            val actual: CurrencyAmount,
            val goal: CurrencyAmount,
        ) {
            // Reparsed from dateString on each access; the secondary constructor below fills
            // dateString with the date's toString.
            val date get() = m_2.a_2.b(dateString)

            constructor(
                date: p_2,
                estimated: CurrencyAmount,
                actual: CurrencyAmount,
                goal: CurrencyAmount,
            ) : this(
                dateString = date.toString(),
                estimated = estimated,
                actual = actual,
                goal = goal,
            )
        }

        @Serializable
        data class EndGoalState(
            @SerialName("date") val dateString: String,
            val estimated: CurrencyAmount,
            val predicted: CurrencyAmount,
            val goal: CurrencyAmount,
        ) {
            val date get() = m_2.a_2.b(dateString)

            constructor(
                date: p_2,
                estimated: CurrencyAmount,
                predicted: CurrencyAmount,
                goal: CurrencyAmount,
            ) : this(
                dateString = date.toString(),
                estimated = estimated,
                predicted = predicted,
                goal = goal,
            )
        }
    }

    enum class Status(val code: String) {
        Active("Active"),
        Inactive("Inactive"),
        Cancelled("Cancelled"),
        Completed("Completed"),
        Obsolete("Obsolete");

        companion object {
            /**
             * Compares codes ignoring case, so "completed" resolves to Completed; the first match
             * in declaration order wins, and null is returned when none matches.
             */
            fun create(status: String): Status? = values().firstOrNull { it.code.compareTo(status, ignoreCase = true) == 0 }
        }
    }
}
