/*
 * Builds a day's heating schedule as indexed items from a time range and a set of presets, with
 * separate weekday and weekend entry points that differ only in the fixed durations of ECO and
 * AWAY. The private build places ECO, AWAY and COMFORT items one after another from the range's
 * end, and SLEEP at the range's start. It then sorts the items, fills 00:00 and renumbers them.
 * Last, it drops entries shorter than 30 minutes and merges neighbours that share a preset.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule

import com.seldavan.enecoapp.shared.common.domain.common.Time
import com.seldavan.enecoapp.shared.common.domain.common.TimeRange
import com.seldavan.enecoapp.shared.common.domain.teldador.TeldaDorConfigurationPreSetting
import com.seldavan.enecoapp.shared.common.domain.teldador.TeldaDorSchedule

object ScheduleBuilder {
    /** [fixedTransitions] holds how long each preset type lasts after the end of the range. */
    private fun build(
        weekdayRange: TimeRange,
        presettings: List<TeldaDorConfigurationPreSetting>,
        fixedTransitions: Map<TeldaDorConfigurationPreSetting.Type, Time>
    ): List<TeldaDorSchedule.Item> {
        // Time left in the day outside the range; it becomes null once a transition uses it up.
        var awayDurationLeft: Time? =
            Time(24).minus(weekdayRange.from.between(weekdayRange.till))
        var timeMark = weekdayRange.till

        // step 1: add fixed transitions up to 24:00 if possible
        val orderedPresetTypes = listOf(
            TeldaDorConfigurationPreSetting.Type.ECO,
            TeldaDorConfigurationPreSetting.Type.AWAY,
            TeldaDorConfigurationPreSetting.Type.COMFORT
        )
        // Takes only the first preset of each type and keeps this order, so missing types are
        // skipped.
        val orderedPresets = orderedPresetTypes.mapNotNull { type ->
            presettings.firstOrNull { it.presettingType == type }
        }
        val scheduleToBuild: MutableList<TeldaDorSchedule.Item> = orderedPresets
            .mapIndexedNotNull { index, preset ->
                var scheduleItem: TeldaDorSchedule.Item? = null
                // For example, if between gives 14, the remainder is 10: ECO's 1 leaves 9, but
                // AWAY's 9 is not greater than 9, so the remainder becomes null and COMFORT gets
                // no item.
                awayDurationLeft?.let { away ->
                    scheduleItem = TeldaDorSchedule.Item(index, timeMark.toString(), preset.id)
                    val transition = fixedTransitions[preset.presettingType]
                    // A type without a transition, such as COMFORT, gets an item but does not move
                    // timeMark.
                    if (transition != null) {
                        timeMark = timeMark.plus(transition)
                        awayDurationLeft = when {
                            away > transition -> away.minus(transition)
                            // out of space
                            else -> null
                        }
                    }
                }
                scheduleItem
            }.toMutableList()

        // step 2: sleep starts at the beginning of the range
        val sleep = presettings.firstOrNull { it.presettingType == TeldaDorConfigurationPreSetting.Type.SLEEP }
        sleep?.let { scheduleToBuild.add(TeldaDorSchedule.Item(scheduleToBuild.size, weekdayRange.from.toString(), it.id)) }

        // step 3: sort by time
        if (scheduleToBuild.size > 1) {
            scheduleToBuild.sortBy { it.startTime }
        }

        // make sure the schedule starts at 00:00
        val at00 = scheduleToBuild.firstOrNull { it.startTime == Time() }
        // The inserted item's index is provisional too, so renumbering must happen after this
        // step.
        if (at00 == null && scheduleToBuild.isNotEmpty()) {
            // The latest entry is still active when the day wraps, so 00:00 reuses its preset.
            scheduleToBuild.add(0, TeldaDorSchedule.Item(scheduleToBuild.size, Time().toString(), scheduleToBuild.last().preSettingId))
        }

        // Used only for its side effect of rewriting indices to 0..n-1 in sorted order.
        scheduleToBuild.mapIndexed { index, it -> scheduleToBuild[index] = it.copy(index = index) }

        // step 4: apply min-30 minutes policy
        val scheduleWithoutDoubleEntries: List<TeldaDorSchedule.Item> =
            scheduleToBuild.filterIndexed { index, teldaDorScheduleItem ->
                teldaDorScheduleItem.startTime?.let { teldaDorScheduleItemStartTime ->
                    var toTime = Time()
                    // The last item runs until Time() instead of a following start time; an item
                    // with a null startTime is dropped.
                    if (index < scheduleToBuild.size - 1) {
                        toTime = scheduleToBuild[index + 1].startTime ?: toTime
                    }
                    toTime.minus(teldaDorScheduleItemStartTime).minutes() >= 30
                } ?: false
            }

        // step 5: remove all the neighbours with same presets associated
        return scheduleWithoutDoubleEntries.filterIndexed { index, scheduleItem ->
            when (index > 0) {
                // Compares with the previous surviving item, so a run of equal presets collapses
                // to its first entry; indices are not renumbered.
                true -> scheduleItem.preSettingId != scheduleWithoutDoubleEntries[index - 1].preSettingId
                false -> true
            }
        }
    }

    /**
     * Weekday transitions are ECO 1 and AWAY 9.
     */
    fun buildWeekday(range: TimeRange, preSettings: List<TeldaDorConfigurationPreSetting>): List<TeldaDorSchedule.Item> = build(
        range,
        preSettings,
        mapOf(TeldaDorConfigurationPreSetting.Type.ECO to Time(1), TeldaDorConfigurationPreSetting.Type.AWAY to Time(9))
    )

    /**
     * Weekend transitions are ECO 2 and AWAY 5, which leaves more room for COMFORT than on
     * weekdays.
     */
    fun buildWeekend(range: TimeRange, preSettings: List<TeldaDorConfigurationPreSetting>): List<TeldaDorSchedule.Item> = build(
        range,
        preSettings,
        mapOf(TeldaDorConfigurationPreSetting.Type.ECO to Time(2), TeldaDorConfigurationPreSetting.Type.AWAY to Time(5))
    )
}
