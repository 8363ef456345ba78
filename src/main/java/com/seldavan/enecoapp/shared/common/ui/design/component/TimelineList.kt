package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.common.formatted
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorModeColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.Time

object TimelineList {

    data class Item(
        val id: Int,
        val startTime: Time,
        val presetName: String,
        val presetTemperature: DecimalAmount,
        val barColor: SharedColor,
    )

    sealed class Action {
        /**
         * Select carries a list position rather than an item id.
         */
        data class Select(val index: Int) : Action()
        /**
         * nextItemId is null when adding after the last slot of the day.
         */
        data class Add(val previousItemId: Int, val nextItemId: Int?) : Action()
        data class Edit(val id: Int) : Action()
        data class Delete(val id: Int) : Action()
    }

    // region Preview
    object Preview {

        /**
         * Colors are picked at random, so preview output differs on each call; start times step by
         * two hours from 00:00 to 24:00.
         */
        fun items(): List<Item> =
            (0 until 13).map { index ->
                val modeColorToken = TeldaDorModeColorToken.entries.random()
                Item(
                    id = index,
                    startTime = Time(hours = index * 2, minutes = 0),
                    presetName = modeColorToken.toString(),
                    presetTemperature = DecimalAmount(value = 215, scale = 1), // 21.5
                    barColor =
                        appStyling.componentColorProvider.teldaDorColorFamilyProvider
                            .color(modeColorToken).presetColor.primaryColor,
                )
            }

        fun <Event : AbstractEvent> properties(
            items: List<Item> = items(),
            selectedIndex: Int = 0,
            eventFactory: (Action) -> Event,
        ) = Properties.properties(items = items, selectedIndex = selectedIndex, eventFactory = eventFactory)

        /**
         * VoidEvent satisfies the event type for previews where actions lead nowhere.
         */
        fun propertiesDefault(): Properties<VoidEvent> = properties(eventFactory = { VoidEvent })
    }
    // endregion

    // region Properties
    data class Properties<Event : AbstractEvent>(
        val items: List<Item<Event>>,
    ) {

        sealed class Item<Event : AbstractEvent>(
            val identifier: String,
        ) {
            /**
             * Cards use the item id as text as their identifier, so item ids should be distinct to
             * keep identifiers distinct.
             */
            data class Card<Event : AbstractEvent>(
                val id: String,
                val properties: TimelineCard.Properties<Event>,
            ) : Item<Event>(id)

            data class Button<Event : AbstractEvent>(
                val id: String,
                val properties: IconButton.Properties<Event>,
            ) : Item<Event>(id)
        }

        companion object {

            private const val minHeight = 100
            /**
             * maxHeight is declared alongside minHeight, but height is not clamped by it here.
             */
            private const val maxHeight = 400
            /**
             * Scale from minutes to height units; 470 minutes maps to exactly 100.
             */
            private const val heightPerMinute = 0.21276596f

            /**
             * Slots shorter than an hour get no plus button, so a new slot is only offered where
             * there is at least an hour to split.
             */
            private val minTimeToEnableAdd = Time(hours = 1, minutes = 0)

            fun <Event : AbstractEvent> properties(
                items: List<TimelineList.Item>,
                selectedIndex: Int = 0,
                eventFactory: (Action) -> Event,
            ): Properties<Event> =
                Properties(
                    items =
                        items.flatMapIndexed { index, item ->
                            val nextItem = if (index < items.size - 1) items[index + 1] else null
                            // The last item has no successor, so its span runs to midnight
                            // (00:00); this assumes between() wraps past midnight, e.g. 20:00 to
                            // 00:00 gives 4 hours.
                            val startTime = nextItem?.startTime ?: Time(hours = 0, minutes = 0)
                            val time = item.startTime.between(startTime)
                            // Card height grows with slot length: 120 minutes * 0.21276596 ≈ 25.5,
                            // truncated to 25, so the card is 125 after adding minHeight.
                            val height = (time.minutes() * heightPerMinute).toInt()
                            // Selection is by list position, while Edit and Delete carry the item
                            // id; an out-of-range selectedIndex selects nothing.
                            val isSelected = selectedIndex == index

                            // Each source item yields a Card, optionally followed by a Button,
                            // which flatMapIndexed flattens into one list.
                            buildList {
                                add(
                                    Item.Card(
                                        id = item.id.toString(),
                                        properties =
                                            TimelineCard.Properties(
                                                startTime = item.startTime.formatted(),
                                                presetName = item.presetName,
                                                presetTemperature = item.presetTemperature,
                                                isSelected = isSelected,
                                                hasTemperatureIndicator = index != 0,
                                                temperatureBarColor = item.barColor,
                                                isFirst = index == 0,
                                                isLast = index == items.size - 1,
                                                height = height + minHeight,
                                                onAction = { action ->
                                                    when (action) {
                                                        TimelineCard.Action.SELECT ->
                                                            eventFactory.invoke(
                                                                Action.Select(index = index),
                                                            )

                                                        TimelineCard.Action.EDIT ->
                                                            eventFactory.invoke(
                                                                Action.Edit(id = item.id),
                                                            )

                                                        TimelineCard.Action.DELETE ->
                                                            eventFactory.invoke(
                                                                Action.Delete(id = item.id),
                                                            )
                                                    }
                                                },
                                            ),
                                    ),
                                )
                                // Add intermediate item to add new time-slots inbetween existing time-slots
                                if (isSelected && time >= minTimeToEnableAdd) {
                                    // Only the selected card can show the button, so at most one
                                    // Button exists and the fixed "plus_button" identifier stays
                                    // unique in the list.
                                    add(
                                        Item.Button(
                                            id = "plus_button",
                                            properties =
                                                IconButton.Properties(
                                                    icon = Images.PLUS_24,
                                                    event =
                                                        eventFactory.invoke(
                                                            Action.Add(
                                                                previousItemId = item.id,
                                                                nextItemId = nextItem?.id,
                                                            ),
                                                        ),
                                                ),
                                        ),
                                    )
                                }
                            }
                        },
                )
        }
    }
    // endregion
}
