/*
 * Decides how current a user's latest meter reading is on a given date by sorting the number of
 * days since that reading into three states.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

import com.seldavan.enecoapp.shared.core.formatting.totalDaysApproximation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import kotlinx.datetime.LocalDate
import kotlinx.datetime.periodUntil
import kotlin.time.Duration.Companion.days

internal object Readings {
    /**
     * One day as whole milliseconds: 86,400,000.
     */
    val ADD_READINGS_BOTTOM_SHEET_MUTE_TIME = 1.days.inWholeMilliseconds

    /**
     * @return A domain value object describing the (in)actuality of the user's latest reading on ([[currentDate]]).
     */
    fun getConventionalReadingState(
        readings: List<Reading>,
        currentDate: LocalDate,
    ): ConventionalReadingState {
        // The first list element is taken as the latest reading, and an empty list goes straight
        // to NOT_ACTUAL.
        val latestReadingDate = readings.firstOrNull()?.getDate()

        return if (latestReadingDate != null) {
            val totalDaysSinceLatestReading =
                latestReadingDate.periodUntil(currentDate).totalDaysApproximation

            // For example, a gap of 1 gives ACTUAL, 5 gives SOMEWHAT_ACTUAL and 8 gives
            // NOT_ACTUAL. Any other value, including a negative one, also falls to NOT_ACTUAL.
            when {
                totalDaysSinceLatestReading in 0 until 2 -> ConventionalReadingState.ACTUAL
                totalDaysSinceLatestReading in 2 until 8 -> ConventionalReadingState.SOMEWHAT_ACTUAL
                else -> ConventionalReadingState.NOT_ACTUAL
            }
        } else {
            ConventionalReadingState.NOT_ACTUAL
        }
    }
}
