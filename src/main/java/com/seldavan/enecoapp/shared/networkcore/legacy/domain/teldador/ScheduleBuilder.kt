/*
 * Builds a day schedule from preset settings, in which ECO, AWAY and COMFORT follow one another
 * from the end of a time range and SLEEP starts at its beginning. The weekday and weekend variants
 * differ only in how long ECO and AWAY last before the next preset takes over. The shared build
 * places the items, sorts them by start time and fills the midnight slot with the preset in force
 * at the end of the day, then drops short and repeated entries.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.TimeRange
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toTime
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting.Type.AWAY
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting.Type.COMFORT
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting.Type.ECO
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting.Type.SLEEP
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule.Item

object ScheduleBuilder {

    fun buildWeekday(
        range: TimeRange,
        preSettings: List<TeldaDorConfigurationPreSetting>,
        timeFormatter: (Time) -> String
    ): List<TeldaDorSchedule.Item> {
        // On weekdays ECO lasts one hour and AWAY nine, so with range.till at 07:00 the items
        // start at 07:00, 08:00 and 17:00.
        return build(
            range = range,
            preSettings = preSettings,
            times = mapOf(ECO to Time(hour = 1), AWAY to Time(hour = 9)),
            timeFormatter = timeFormatter
        )
    }

    /**
     * On weekends ECO lasts two hours and AWAY five, so with range.till at 08:00 the items start
     * at 08:00, 10:00 and 15:00.
     */
    fun buildWeekend(
        range: TimeRange,
        preSettings: List<TeldaDorConfigurationPreSetting>,
        timeFormatter: (Time) -> String
    ) = build(
        range = range,
        preSettings = preSettings,
        times = mapOf(ECO to Time(hour = 2), AWAY to Time(hour = 5)),
        timeFormatter = timeFormatter
    )

    private fun build(
        range: TimeRange,
        preSettings: List<TeldaDorConfigurationPreSetting>,
        times: Map<TeldaDorConfigurationPreSetting.Type, Time>,
        timeFormatter: (Time) -> String
    ): List<Item> {
        val timeAvailableTillEndOfDay = range.from.between(range.till)

        // how many hours left in the schedule. After placing each activity we reduce it by
        // activity hours. Once we reach 0, we don't need to use more activities.
        var remainingDurationHours: Time? = Time(hour = 24).minus(timeAvailableTillEndOfDay)

        // determines the endTime and the startTime of the item
        var lastActivityEndTime: Time = range.till

        // Keeps the first preset of each type in ECO, AWAY, COMFORT order; a missing type is
        // skipped, which moves the later items earlier.
        val candidates = listOf(ECO, AWAY, COMFORT)
            .map { type ->
                preSettings.firstOrNull { it.presettingType == type }
            }
            .filterNotNull()

        val itemsLeft = candidates
            .mapIndexedNotNull { itemIndex, preSetting ->
                // endOfDay means that we reached the 24-th hour of the day. Can't add anything more.
                val remaining = remainingDurationHours ?: return@mapIndexedNotNull null

                val item = Item(itemIndex, timeFormatter(lastActivityEndTime), preSetting.id)
                // COMFORT has no entry in times, so it neither advances the end time nor uses up
                // remaining hours; being the last candidate, this ends nothing early.
                val activityDuration = times[preSetting.presettingType]

                if (activityDuration != null) {
                    lastActivityEndTime = lastActivityEndTime.plus(activityDuration)
                    // When an activity fills or exceeds what is left of the 24 hours, the counter
                    // becomes null and every later candidate returns null and is dropped.
                    remainingDurationHours = if (remaining > activityDuration) {
                        remaining.minus(activityDuration)
                    } else {
                        // reached end of day. Stop adding items.
                        null
                    }
                }
                item
            }
            .toMutableList()

        val sleep = preSettings.find { it.presettingType == SLEEP }
        sleep?.let {
            // SLEEP starts at range.from; its id is provisional because all ids are reassigned
            // after sorting.
            itemsLeft += Item(itemsLeft.size, timeFormatter(range.from), sleep.id)
        }

        if (itemsLeft.size > 1) {
            itemsLeft.sortWith { a, b ->
                compareValues(a.startTime, b.startTime)
            }
        }

        val midnightItem = itemsLeft.find { it.startTime == Time() }
        // Without an item at Time() the day would open with a gap, so the last item's preset,
        // which is in force at the end of the day, is copied to the front.
        if (midnightItem == null && itemsLeft.isNotEmpty()) {
            itemsLeft.add(
                0,
                Item(
                    itemsLeft.size,
                    timeFormatter(Time()),
                    itemsLeft.last().preSettingId,
                )
            )
        }

        val ret = itemsLeft
            // reindex the items
            .mapIndexed { index, item ->
                item.copy(id = index)
            }
            // filter out intervals that are less than 30 mins
            .filterIndexed { index, item ->

                val nextStartTime = if (index < itemsLeft.size - 1) itemsLeft[index + 1].startTime else null
                // The last item runs until Time(), wrapping into the next day; the indices into
                // itemsLeft line up because mapIndexed keeps the order.
                val stopTime: Time = nextStartTime ?: Time()

                val startTime = item.startTime
                startTime != null && stopTime.minus(startTime).minutes() >= 30
            }
            // remove sequential items with the same preset
            .let { kept ->
                kept.filterIndexed { index, item ->
                    if (index > 0) {
                        // Filtering can leave neighbours with the same preset, such as the copied
                        // midnight item, so only the first of each run is kept and the returned
                        // ids can skip numbers.
                        item.preSettingId != kept[index - 1].preSettingId
                    } else true
                }
            }

        return ret
    }
}
