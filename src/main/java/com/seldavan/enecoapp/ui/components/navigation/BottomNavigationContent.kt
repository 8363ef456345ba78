/*
 * Draws one item per entry of the definition into the caller's RowScope, tags each with its test
 * tag, and reports where the selected item sits. Only the selected item gets an
 * onGloballyPositioned modifier. Its callback writes that item's horizontal centre, in pixels,
 * into the caller-owned widthState through onItemsPlaced. Selection and analytics callbacks are
 * passed through to each item unchanged.
 */
package com.seldavan.enecoapp.ui.components.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.geometry.Offset
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

class BottomNavigationContent<Event : AbstractEvent>(
    val definition: BottomNavigationDefinition<Event>,
    val widthState: MutableState<Float>,
    val style: BottomNavigationDefinition.Style,
) {
    @Composable
    fun Content(rowScope: RowScope) {
        val widthState = this.widthState
        // The callback is remembered with no keys, so one lambda is kept for the life of the
        // composition and it writes to the widthState captured on first composition.
        val onPlaced = remember { { coordinates: LayoutCoordinates -> onItemsPlaced(widthState, coordinates) } }
        val positionedModifier = Modifier.onGloballyPositioned(onPlaced)

        for (item in definition.items) {
            // If no item matches selectedItemId, nothing reports and widthState keeps its last
            // value; if several match, each one writes to it.
            val isSelected = item.id == definition.selectedItemId
            // Only the selected item reports its position
            val itemModifier =
                if (isSelected) {
                    positionedModifier.testTag(item.testTag)
                } else {
                    Modifier.testTag(item.testTag)
                }

            // The analytics callback is null whenever the definition has no analytics.
            Item(
                rowScope,
                itemModifier,
                item,
                style,
                isSelected,
                definition.onItemSelected,
                definition.analytics?.onItemSelected,
            )
        }
    }

    companion object {
        /**
         * Stores the horizontal centre of the placed item, relative to its parent.
         */
        @JvmStatic
        fun onItemsPlaced(
            widthState: MutableState<Float>,
            coordinates: LayoutCoordinates,
        ) {
            // Example: an item 81 px wide whose left edge is 120 px into its parent gives 120 + 40
            // = 160, since the Int width is halved with integer division. With no parent, only the
            // half width is stored.
            val parent = coordinates.parentLayoutCoordinates
            widthState.value =
                (parent?.localPositionOf(coordinates, Offset.Zero)?.x ?: 0f) + coordinates.size.width / 2
        }
    }
}
