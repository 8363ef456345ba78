/*
 * Turns a list of schedule items into the rows of a timeline. Each item becomes one card whose
 * height grows with the minutes until the next item's start. A single add button is placed after
 * the selected card when that gap is long enough. The companion properties function builds these
 * rows, and propertiesEvent maps each card's own SELECT, EDIT and DELETE actions to this list's
 * Action values, which the caller's eventFactory turns into events.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.domain.common.formatted
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time

internal data class TimelineListDefinition<Event : AbstractEvent>(
    val items: List<TimelineItem<Event>>
) : ComponentDefinition<TimelineListDefinition.Style>() {

    /**
     * Select carries the list position, while Edit, Delete and Add carry Item ids, so a handler
     * must not mix the two.
     */
    sealed class Action {
        data class Select(val index: Int) : Action()
        data class Edit(val id: Int) : Action()
        data class Delete(val id: Int) : Action()
        /**
         * nextItemId is null when the add button follows the last item.
         */
        data class Add(val previousItemId: Int, val nextItemId: Int?) : Action()
    }

    /**
     * identifier is the card's item id as text, or the fixed "plus_button" for the add button,
     * which appears at most once per list.
     */
    sealed class TimelineItem<Event : AbstractEvent>(val identifier: String) {
        data class Card<Event : AbstractEvent>(
            val id: String,
            val properties: TimelineCardDefinition<Event>
        ) : TimelineItem<Event>(id)

        data class Button<Event : AbstractEvent>(
            val id: String,
            val properties: IconButtonDefinition<Event>
        ) : TimelineItem<Event>(id)
    }

    /**
     * Input rows for properties, laid out in the given order; each period runs from an item's
     * startTime to the next item's startTime.
     */
    data class Item(
        val id: Int,
        val startTime: Time,
        val presetName: String,
        val presetTemperature: DecimalAmount,
        val barColor: SharedColor,
    )

    object Style : ComponentStyle

    companion object {
        private const val minHeight = 100
        private const val maxHeight = 400
        // Extra card height per minute of the period until the next item
        private const val heightPerMinute = 0.21276596f
        /**
         * Minimum period after the selected item for the add button to appear.
         */
        private val minTimeToEnableAdd = Time(1, 0)

        fun <Event : AbstractEvent> properties(
            items: List<Item>,
            selectedIndex: Int = 0,
            eventFactory: (Action) -> Event,
        ): TimelineListDefinition<Event> = TimelineListDefinition(
            items = items.flatMapIndexed { i, item ->
                val nextItem = items.getOrNull(i + 1)
                // The last item has no successor, so its period is measured up to Time(0, 0).
                val period = item.startTime.between(nextItem?.startTime ?: Time(0, 0))
                // For a 120-minute period, 120 * heightPerMinute is about 25.5, which toInt
                // truncates to 25, so cardHeight becomes 125 with minHeight 100.
                val height = (period.minutes() * heightPerMinute)
                // Only one index can match, so at most one card is selected and at most one add
                // button is emitted; a selectedIndex outside the list selects nothing.
                val isSelected = selectedIndex == i
                // The list is mutable so that apply can append the button directly after its card,
                // which keeps it between the selected item and the next one once flatMapIndexed
                // flattens the rows.
                mutableListOf<TimelineItem<Event>>(
                    TimelineItem.Card(
                        id = item.id.toString(),
                        properties = TimelineCardDefinition(
                            startTime = item.startTime.formatted(),
                            presetName = item.presetName,
                            presetTemperature = item.presetTemperature,
                            isSelected = isSelected,
                            isDeleteButtonVisible = i != 0,
                            barColor = item.barColor,
                            barRoundedTop = i == 0,
                            barRoundedBottom = i == items.size - 1,
                            cardHeight = height.toInt() + minHeight,
                            eventFactory = { action -> propertiesEvent(eventFactory, i, item, action) },
                        )
                    )
                ).apply {
                    if (isSelected && period >= minTimeToEnableAdd) {
                        // This button's event is built once, here, while each card's events are
                        // built on demand through propertiesEvent.
                        add(
                            TimelineItem.Button(
                                id = "plus_button",
                                properties = IconButtonDefinition(
                                    icon = Images.PLUS_24,
                                    onClick = eventFactory(Action.Add(
                                        previousItemId = item.id,
                                        nextItemId = nextItem?.id
                                    ))
                                )
                            )
                        )
                    }
                }
            }
        )

        /**
         * SELECT maps to the position, while EDIT and DELETE map to the item id; the when lists
         * all three entries, so a new card action needs a branch here.
         */
        private fun <Event> propertiesEvent(
            eventFactory: (Action) -> Event,
            index: Int, item: Item, action: TimelineCardDefinition.Action,
        ): Event = when (action) {
            TimelineCardDefinition.Action.SELECT -> eventFactory(Action.Select(index))
            TimelineCardDefinition.Action.EDIT -> eventFactory(Action.Edit(item.id))
            TimelineCardDefinition.Action.DELETE -> eventFactory(Action.Delete(item.id))
        }
    }
}
