/*
 * Finds the neighbouring time slots in a weekly schedule whose days are numbered 0 to 6 and wrap
 * around. Each public lookup picks the day's schedule by dayOfWeekId, sorts its temperature
 * settings by start time and steps by position; stepping past either end of the day moves to the
 * adjacent day's first or last slot. Results are a schedule and slot pair, with nulls where a day
 * or slot is absent.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule

object TeldaDorScheduleHelper {

    /**
     * Looks up the following day's schedule in the given list; null when this schedule has no day
     * id or no schedule exists for that day.
     */
    private fun TeldaDorSchedule.getNextSchedule(schedules: List<TeldaDorSchedule>): TeldaDorSchedule? =
        dayOfWeekId?.let { day ->
            // Day 6 wraps around to day 0
            val nextDay = if (day == 6) 0 else day + 1
            schedules.firstOrNull { it.dayOfWeekId == nextDay }
        }

    private fun TeldaDorSchedule.getPreviousSchedule(schedules: List<TeldaDorSchedule>): TeldaDorSchedule? =
        dayOfWeekId?.let { day ->
            // Day 0 wraps around to day 6
            val previousDay = if (day == 0) 6 else day - 1
            schedules.firstOrNull { it.dayOfWeekId == previousDay }
        }

    /**
     * sortedBy is stable, so slots with equal start times keep their stored order; every lookup
     * sorts again, so positions never depend on the stored order otherwise.
     */
    private fun List<TeldaDorSchedule.Item>.inCorrectOrder(): List<TeldaDorSchedule.Item> =
        sortedBy { it.startTime }

    fun getLastTimeSlot(
        configuration: TeldaDorConfiguration,
        dayOfWeekId: Int
    ): Pair<TeldaDorSchedule?, TeldaDorSchedule.Item?> {
        val schedule = configuration.schedule.firstOrNull { it.dayOfWeekId == dayOfWeekId }
            ?: return Pair(null, null)
        val item = schedule.temperatureSettings.inCorrectOrder().lastOrNull()
        // A day without any slot is reported like a missing day, with both values null.
        return if (item != null) Pair(schedule, item) else Pair(null, null)
    }

    fun getNextTimeSlot(
        configuration: TeldaDorConfiguration,
        dayOfWeekId: Int,
        timeSlotId: Int
    ): Pair<TeldaDorSchedule?, TeldaDorSchedule.Item?> {
        val schedule = configuration.schedule.firstOrNull { it.dayOfWeekId == dayOfWeekId }
            ?: return Pair(null, null)
        val timeSlots = schedule.temperatureSettings.inCorrectOrder()
        val index = timeSlots.indexOfFirst { it.id == timeSlotId }
        // Example: slots at 06:00, 09:00 and 17:00 with the id of the 17:00 slot give index 2,
        // which equals size - 1, so the next day's earliest slot is returned. For an empty day
        // both sides are -1, so this branch is also taken.
        return if (index == timeSlots.size - 1) {
            // Last slot of the day: continue with the first slot of the next day
            val nextSchedule = schedule.getNextSchedule(configuration.schedule)
            // If the next day has no schedule both values are null; if it has one without slots
            // only the slot is null.
            Pair(nextSchedule, nextSchedule?.temperatureSettings?.inCorrectOrder()?.firstOrNull())
        } else {
            Pair(schedule, timeSlots[index + 1])
        }
    }

    fun getPreviousTimeSlot(
        configuration: TeldaDorConfiguration,
        dayOfWeekId: Int,
        timeSlotId: Int
    ): Pair<TeldaDorSchedule?, TeldaDorSchedule.Item?> {
        val schedule = configuration.schedule.firstOrNull { it.dayOfWeekId == dayOfWeekId }
            ?: return Pair(null, null)
        val timeSlots = schedule.temperatureSettings.inCorrectOrder()
        val index = timeSlots.indexOfFirst { it.id == timeSlotId }
        // Example: on day 0 with the slot at index 0, the previous day is 6, and day 6's latest
        // slot is returned.
        return if (index == 0) {
            // First slot of the day: continue with the last slot of the previous day
            val previousSchedule = schedule.getPreviousSchedule(configuration.schedule)
            Pair(previousSchedule, previousSchedule?.temperatureSettings?.inCorrectOrder()?.lastOrNull())
        } else {
            Pair(schedule, timeSlots[index - 1])
        }
    }

    /**
     * True only when timeSlotId belongs to the slot with the earliest start time.
     */
    fun TeldaDorSchedule.isFirstTimeSlotOfTheDay(timeSlotId: Int?): Boolean =
        temperatureSettings.inCorrectOrder().indexOfFirst {
            it.id == timeSlotId
        } == 0


    /**
     * Sorting does not change the size, so the unsorted list's size gives the last index of the
     * sorted one.
     */
    fun TeldaDorSchedule.isLastTimeSlotOfTheDay(timeSlotId: Int?): Boolean =
        temperatureSettings.inCorrectOrder().indexOfFirst {
            it.id == timeSlotId
        } == temperatureSettings.size - 1
}
