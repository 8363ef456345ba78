/*
 * Generates random preview data for a week of stacked day bars and maps week items into day bar
 * definitions. Each day's sorted start times become minute spans up to the next start or midnight,
 * divided by 30 and handed to calculateHeights. Sections then pair each time label and colour with
 * the height at the same day and position. The schedule is drawn once when Preview initialises, so
 * repeated calls reuse the same random data.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.short
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import java.time.DayOfWeek
import kotlin.random.Random

object WeekSchedule {
    object Preview {
    /**
     * Monday is selected and every day gets VoidEvent.
     */
    fun defaultProperties() =
        properties<VoidEvent>()

    /**
     * Builds one item per DayOfWeek in Monday-to-Sunday order, so index 0 is Monday. Every day
     * gets the same edit and copy buttons.
     */
    fun <Event : AbstractEvent> properties(
        selectedIndex: Int = 0,
        @Suppress("UNCHECKED_CAST")
        selectedEvent: (index: Int) -> Event = { VoidEvent as Event }
    ) =
        WeekItem.properties(
            items = DayOfWeek.values()
                .mapIndexed { index, dayOfWeek ->
                    WeekItem(
                        id = dayOfWeek.name,
                        items = generateSections(index),
                        label = dayOfWeek.short(),
                        iconButtons = listOf(
                            IconButtonDefinition<Event>(
                                id = Images.OLD_PENCIL_24.name,
                                icon = Images.OLD_PENCIL_24,
                                label = "Edit",
                            ),
                            IconButtonDefinition<Event>(
                                id = Images.COPY_24.name,
                                icon = Images.COPY_24,
                                label = "Copy",
                            )
                        )
                    )
                },
            selectedIndex = selectedIndex,
            selectedEvent = selectedEvent,
        )

    data class PreviewItem(
        val time: Time,
        val colorToken: ColorToken
    )

    /**
     * This must stay declared above heights, since object properties initialise top to bottom and
     * heights reads this list.
     */
    private val timeSchedule = generateTimeSchedule()

    /**
     * For example, starts at 00:00 and 06:30 give spans of 390 and 1050 minutes, which are passed
     * on as 13 and 35.
     */
    private val heights =
        StackedBarDefinition.calculateHeights(
            generateMinuteSchedules().map { minuteSchedule ->
                minuteSchedule.map { minutes ->
                    minutes / 30
                }
            }
        )

    /**
     * The first start is always 00:00, so a day's spans add up to 1440 minutes.
     */
    private fun generateMinuteSchedules() =
        timeSchedule.map { items ->
            items.mapIndexed { index, previewItem ->
                if (index < items.size - 1)
                    items[index + 1].time.minus(previewItem.time).minutes()
                else
                    (24 * 60) - previewItem.time.minutes()
            }
        }

    /**
     * heights[dayIndex][index] lines up with this section because both come from the same
     * timeSchedule entry in the same order.
     */
    private fun generateSections(dayIndex: Int): List<StackedBarDefinition.Section> =
        timeSchedule[dayIndex].mapIndexed { index, item ->
            StackedBarDefinition.Section(
                label = item.time.toString(),
                style = StackedBarDefinition.Section.Style(
                    appStyling.colorProvider.color(item.colorToken)
                ),
                heightCalculation =
                StackedBarDefinitionPreview.PreviewHeightCalculation(heights[dayIndex][index])
            )
        }

    private fun generateTimeSchedule() =
        DayOfWeek.values().map {
            // Each day gets one to nine entries, as the upper bound is exclusive, and removing
            // duplicates below can leave fewer.
            val list = List(Random.nextInt(1, 10)) {
                // Only the first entry is midnight; the others fall on a full or half hour from
                // 01:00 to 22:30.
                PreviewItem(
                    time = if (it == 0) Time(0, 0) else Time(hour = Random.nextInt(1, 23), minute = Random.nextInt(0, 2) * 30),
                    colorToken = when (Random.nextInt(0, 4)) {
                        0 -> ColorToken.GRAPHS_GAS_PRIMARY
                        1 -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY
                        // The value 3 takes the else branch, so the four colours are equally
                        // likely.
                        2 -> ColorToken.GRAPHS_HEAT
                        else -> ColorToken.GRAPHS_SOLAR_PRIMARY
                    },
                )
            }
            // Entries with duplicate times are dropped and the rest sorted by time, so consecutive
            // differences in the minute schedule are positive.
            list.distinctBy { it.time }.sortedBy { it.time }
        }
    }

    data class WeekItem<Event : AbstractEvent>(
        val id: String,
        val items: List<StackedBarDefinition.Section>,
        val label: String,
        val iconButtons: List<IconButtonDefinition<Event>>,
    ) {
        companion object {
            /**
             * Only the item at selectedIndex is selected, and none is when the index is out of
             * range. selectedEvent runs once per index while mapping.
             */
            fun <Event : AbstractEvent> properties(
                items: List<WeekItem<Event>>,
                selectedIndex: Int = 0,
                selectedEvent: (index: Int) -> Event,
            ) =
                items.mapIndexed<WeekItem<Event>, DayBarDefinition<Event>>(
                    { index, dayOfWeek ->
                        DayBarDefinition(
                            id = dayOfWeek.id,
                            selected = index == selectedIndex,
                            items = dayOfWeek.items,
                            label = dayOfWeek.label,
                            onItemSelected = selectedEvent(index),
                            iconButtons = dayOfWeek.iconButtons,
                        )
                    }
                )
        }
    }
}
