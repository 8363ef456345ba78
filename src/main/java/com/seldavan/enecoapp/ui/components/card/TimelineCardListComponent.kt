/*
 * Lays out a timeline list in a LazyColumn. Each Card entry becomes a
 * TimelineCardWithAddComponent, and a Button entry draws nothing in its own slot. Instead, the
 * card just before a button shows it as its add button. A button with no card before it is never
 * shown. Extra spacing is placed in the last item's slot.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
internal fun <Event : AbstractEvent> TimelineCardListComponent(properties: TimelineListDefinition<Event>) {
    // The i <= size - 2 check keeps i + 1 in range. For three items, index 1 looks at item 2, and
    // index 2 returns null.
    fun getButton(i: Int, list: List<TimelineListDefinition.TimelineItem<Event>>): TimelineListDefinition.TimelineItem.Button<Event>? =
        if (i <= list.size - 2) {
            when (val next = list[i + 1]) {
                is TimelineListDefinition.TimelineItem.Button -> next
                else -> null
            }
        } else {
            null
        }

    LazyColumn {
        itemsIndexed(properties.items) { i, item ->
            when (item) {
                is TimelineListDefinition.TimelineItem.Card -> {
                    // Tags use the raw list index, which counts button entries too. A card,
                    // button, card list gives TimelineCard_0 and TimelineCard_2.
                    TimelineCardWithAddComponent(
                        modifier = Modifier
                            .testTag("TimelineCard_$i"),
                        properties = item.properties,
                        addButton = getButton(i, properties.items),
                    )
                }

                is TimelineListDefinition.TimelineItem.Button -> {
                    // Buttons are not rendered here, but will be picked up by the card with relation index + 1
                }
            }
            // add extra spacing after the last item
            if (i == properties.items.size - 1) {
                // This spacing sits inside the last item's slot, so it shows whether that item is
                // a card or a button. An empty list gets no spacing.
                SpacingComponent(
                    height = SpacingToken.X_8.toDp(),
                )
            }
        }
    }
}
