/*
 * Models a savings goal read from serialized data, keeping its dates and status as raw strings
 * that are parsed on every access. Typed secondary constructors chain into one another: the first
 * works out how much of the goal period has passed, the second turns typed values into their
 * string forms and builds a Progress, and Progress derives an end-of-period state and then scales
 * it by the elapsed share to get the latest state. Both the elapsed share and the latest-state
 * date read the system clock, so goals built this way depend on the day they are created.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toInstant
import kotlinx.datetime.todayIn
import com.seldavan.enecoapp.shared.core.formatting.atStartOfDay
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Goal(
    val type: String,
    val goalId: String,
    @SerialName("fromDate") val fromDateString: String,
    @SerialName("tillDate") val tillDateString: String,
    @SerialName("status") val statusString: String,
    val progress: Progress,
    val tips: List<Tip>
) {
    val energyType: EnergyType?
        get() = EnergyType.create(type)

    /**
     * LocalDate.parse expects ISO yyyy-MM-dd text and throws on anything else, so every read of
     * this property can fail for bad input.
     */
    val fromDate: LocalDate
        get() = LocalDate.parse(fromDateString)

    val tillDate: LocalDate
        get() = LocalDate.parse(tillDateString)

    /**
     * Yields null when statusString matches no Status code.
     */
    val status: Status?
        get() = Status.create(statusString)

    /**
     * Elapsed share is measured in epoch milliseconds between local midnights. For example, start
     * Jan 1, end Jan 11 and today Jan 6 gives 5/10 = 0.5. The result is not clamped, so it is
     * negative before the start and above 1 after the end. Because the division is done in Double,
     * equal start and end dates give an infinite or NaN value rather than an exception.
     */
    constructor(
        energyType: EnergyType,
        goalId: String,
        startDate: LocalDate,
        endDate: LocalDate,
        status: Status,
        progress: Double,
        savingsPercentage: DecimalAmount,
        savingsValue: CurrencyAmount,
        tips: List<Tip>
    ) : this(
        energyType,
        goalId,
        startDate,
        endDate,
        status,
        progress,
        savingsPercentage,
        savingsValue,
        // share of the goal period that has elapsed up to today
        (
                Clock.System.todayIn(localTimeZone).atStartOfDay.toInstant(localTimeZone).toEpochMilliseconds()
                        - startDate.atStartOfDay.toInstant(localTimeZone).toEpochMilliseconds()
                ).toDouble() / (
                endDate.atStartOfDay.toInstant(localTimeZone).toEpochMilliseconds()
                        - startDate.atStartOfDay.toInstant(localTimeZone).toEpochMilliseconds()),
        tips
    )

    /**
     * Lets callers pass timeProgress directly instead of reading it from the clock.
     */
    constructor(
        energyType: EnergyType,
        goalId: String,
        startDate: LocalDate,
        endDate: LocalDate,
        status: Status,
        progress: Double,
        savingsPercentage: DecimalAmount,
        savingsValue: CurrencyAmount,
        timeProgress: Double,
        tips: List<Tip>
    ) : this(
        energyType.code,
        goalId,
        startDate.toString(),
        endDate.toString(),
        status.code,
        Progress(savingsPercentage, savingsValue, endDate, progress, timeProgress),
        tips
    )

    @Serializable
    data class Progress(
        val latestState: LatestState,
        val endGoalState: EndGoalState
    ) {
        // The arguments fill estimated with savingsValue × (savingsPercentage + 1), predicted with
        // the branch below, and goal with savingsValue.
        constructor(
            savingsPercentage: DecimalAmount,
            savingsValue: CurrencyAmount,
            endDate: LocalDate,
            progress: Double,
            timeProgress: Double
        ) : this(
            EndGoalState(
                endDate,
                savingsValue.times(savingsPercentage + 1L),
                if (progress == 0.0) {
                    // Zero progress skips the ratio below, whose divisor would otherwise be zero.
                    savingsValue
                } else {
                    // Equals savingsValue × progress / timeProgress. For example, progress 0.25 at
                    // timeProgress 0.5 gives half of savingsValue.
                    savingsValue / (timeProgress / progress)
                },
                savingsValue
            ), timeProgress
        )

        // Each end value is multiplied by timeProgress, and predicted fills the actual slot. For
        // example, a goal of 100 at timeProgress 0.5 becomes a latest goal of 50.
        constructor(endGoalState: EndGoalState, timeProgress: Double) : this(
            LatestState(
                Clock.System.todayIn(localTimeZone),
                endGoalState.estimated.times(timeProgress),
                endGoalState.predicted.times(timeProgress),
                endGoalState.goal.times(timeProgress)
            ),
            endGoalState
        )

        @Serializable
        data class LatestState(
            @SerialName("date") val dateString: String,
            val estimated: CurrencyAmount,
            val actual: CurrencyAmount,
            val goal: CurrencyAmount
        ) {
            // Parsing accepts either a full timestamp or a date-only string.
            val date: Instant
                get() = parseStateDate(dateString)

            constructor(
                date: LocalDate,
                estimated: CurrencyAmount,
                actual: CurrencyAmount,
                goal: CurrencyAmount
            ) : this(date.toString(), estimated, actual, goal)
        }

        @Serializable
        data class EndGoalState(
            @SerialName("date") val dateString: String,
            val estimated: CurrencyAmount,
            val predicted: CurrencyAmount,
            val goal: CurrencyAmount
        ) {
            val date: Instant
                get() = parseStateDate(dateString)

            constructor(
                date: LocalDate,
                estimated: CurrencyAmount,
                predicted: CurrencyAmount,
                goal: CurrencyAmount
            ) : this(date.toString(), estimated, predicted, goal)
        }
    }

    /**
     * Each code equals its constant name and is the string stored in statusString.
     */
    enum class Status(val code: String) {
        Active("Active"),
        Inactive("Inactive"),
        Cancelled("Cancelled"),
        Completed("Completed"),
        Obsolete("Obsolete");

        companion object {
            fun create(status: String): Status? {
                // A code matches only on an exact, case-sensitive string equality.
                return values().find { compareValues(it.code, status) == 0 }
            }
        }
    }
}

// A date-only value is read as the start of that day in the local time zone.
private fun parseStateDate(value: String): Instant =
    if ('T' in value) Instant.parse(value)
    else LocalDate.parse(value).atStartOfDay.toInstant(localTimeZone)
