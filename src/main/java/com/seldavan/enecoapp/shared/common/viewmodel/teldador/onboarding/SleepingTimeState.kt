/*
 * Holds the weekday and weekend sleeping-time ranges that the onboarding view model edits;
 * toString prints both under the name State.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.TimeRange

internal data class SleepingTimeState(
    val weekdays: TimeRange,
    val weekends: TimeRange,
) {
    override fun toString(): String = "State(weekdays=$weekdays, weekends=$weekends)"
}
