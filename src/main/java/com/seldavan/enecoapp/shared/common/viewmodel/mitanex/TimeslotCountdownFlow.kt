/*
 * Builds a cold flow that emits the configuration every second while its current timeslot runs and
 * null outside it. A slot that has not started is waited for first, and only then does the end
 * callback fire.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds

/**
 * return the current configuration when its current timeslot is rolling
 * return null otherwise
 *
 * will call `onTimeslotEnd` when current timeslot end but not for the initial current timeslot state
 */
class TimeslotCountdownFlow constructor(
    private val configuration: MitaNexConfiguration?,
    private val onTimeslotEnd: () -> Unit
) {

    fun timeslotCountdown(): Flow<MitaNexConfiguration?> = flow {
        val timeslot = configuration?.currentTimeslot

        if (timeslot == null) {
            emit(null)
            return@flow
        }

        val callOnEnd: Boolean

        val now = Clock.System.now()
        // If the slot starts later, one null is emitted and the flow suspends until the start
        // instant.
        if (now < timeslot.startDateInstant) {
            val timeUntilEnd = timeslot.startDateInstant - now
            emit(null)
            delay(timeUntilEnd)
            callOnEnd = true
        } else {
            callOnEnd = false
        }

        while (true) {
            // The flow keeps emitting while now is before the end plus one second. For an end at
            // 10:00:00 the last emission comes just before 10:00:01, and a slot that ended earlier
            // emits nothing.
            val endInstant = (timeslot.endDateInstant + 1.seconds)
            if (endInstant <= Clock.System.now()) {
                break
            }
            emit(configuration)
            delay(1.seconds)
        }

        // The callback runs only when this flow itself waited through the start, never for a slot
        // that was already running.
        if (callOnEnd) {
            onTimeslotEnd()
        }
        emit(null)
    }
}
