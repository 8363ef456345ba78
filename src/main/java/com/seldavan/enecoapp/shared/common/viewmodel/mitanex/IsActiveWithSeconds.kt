/*
 * Turns an optional MitaNexConfiguration's current timeslot into an activity flag, elapsed and
 * remaining whole seconds, and an m:ss countdown string, all measured against the system clock at
 * call time. The result is an immutable snapshot, so callers must call fromConfiguration again to
 * get a fresh countdown.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import kotlinx.datetime.Clock
import kotlin.time.DurationUnit

data class IsActiveWithSeconds(
    val isActive: Boolean,
    val secondsPassed: Int? = null,
    val secondsRemaining: Int? = null,
    val remainingTime: String? = null
) {
    companion object {
        fun fromConfiguration(configuration: MitaNexConfiguration?): IsActiveWithSeconds {
            configuration?.currentTimeslot?.let { currentTimeslot ->
                val currentTime = Clock.System.now()
                val timeBeforeEnd = currentTimeslot.endDateInstant - currentTime
                val timeAfterStart = currentTime - currentTimeslot.startDateInstant
                // Both bounds are strict, so at exactly the start or end instant the slot counts
                // as inactive.
                return when (currentTimeslot.startDateInstant < currentTime &&
                    currentTimeslot.endDateInstant > currentTime) {
                    true -> {
                        // For 125.5 s left, minutes is about 2.0917; the fraction times 60 gives
                        // 5.5, which truncates and pads to "05", so remainingTime is "2:05".
                        val minutesRemaining = timeBeforeEnd.toDouble(DurationUnit.MINUTES)
                        // Seconds part of the remaining time, as two digits
                        val secondsRemaining = ((minutesRemaining - minutesRemaining.toInt()) * 60.0)
                            .toInt().toString().padStart(2, '0')
                        IsActiveWithSeconds(
                            isActive = true,
                            secondsPassed = timeAfterStart.toDouble(DurationUnit.SECONDS).toInt(),
                            secondsRemaining = timeBeforeEnd.toDouble(DurationUnit.SECONDS).toInt(),
                            remainingTime = "${minutesRemaining.toInt()}:$secondsRemaining"
                        )
                    }
                    else -> IsActiveWithSeconds(isActive = false)
                }
            }
            // Reached when the configuration or its current timeslot is null.
            return IsActiveWithSeconds(isActive = false)
        }
    }
}
