/*
 * Builds the bottom navigation bar as a 56 dp box holding a Surface outlined by a NotchedShape.
 * The Surface is taller than the box by the indicator height and is pulled up by half that height,
 * so the bump can rise above the bar. indicatorState gives the bump's centre and is read during
 * composition, so a change to it recomposes the Surface with a new shape. widthState is handed
 * down to BottomNavigationContent, which writes the selected item's centre into it, and padding
 * serves as the Surface elevation.
 */
package com.seldavan.enecoapp.ui.components.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.BottomNavigation
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.extensions.token.toColor

class BottomNavigationLayout<Event : AbstractEvent>(
    val style: BottomNavigationDefinition.Style,
    val padding: Dp,
    val indicatorState: State<Float>,
    val definition: BottomNavigationDefinition<Event>,
    val widthState: MutableState<Float>,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // Fixed height of the bottom bar
        val navigationBarHeight = 56f
        Box(modifier = modifier.height(navigationBarHeight.dp)) {
            // The measure lambda is rebuilt only when the style changes, and the layout modifier
            // hands its work to measureBar.
            val measureBlock = remember(style) {
                { scope: MeasureScope, measurable: Measurable, constraints: Constraints ->
                    measureBar(style, scope, measurable, constraints)
                }
            }
            // unbounded wrapContentHeight lets the child keep its taller height even though the
            // outer box limits it to 56 dp.
            Box(
                modifier = Modifier
                    .layout { measurable, constraints -> measureBlock(this, measurable, constraints) }
                    .wrapContentHeight(unbounded = true),
            ) {
                Surface(
                    modifier = Modifier.height((style.indicatorSize.height + navigationBarHeight).dp),
                    shape = NotchedShape(
                        style.indicatorSize.width.toFloat(),
                        style.indicatorSize.height.toFloat(),
                        indicatorState.value,
                    ),
                    elevation = padding,
                ) {
                    // Zero elevation and the default content colour on a full-width bar with the
                    // style background.
                    BottomNavigation(
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = style.backgroundColor.toColor(),
                        elevation = 0.dp,
                    ) {
                        // The BottomNavigation row scope is passed on so that the items are laid
                        // out inside that row.
                        BottomNavigationContent(definition, widthState, style).Content(this)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Measures the bar at its own size and places it shifted up by half the indicator height.
         */
        @JvmStatic
        fun measureBar(
            style: BottomNavigationDefinition.Style,
            scope: MeasureScope,
            measurable: Measurable,
            constraints: Constraints,
        ): MeasureResult {
            // The child is measured with the incoming constraints unchanged, so it reports its own
            // size.
            val placeable = measurable.measure(constraints)
            return scope.layout(placeable.width, placeable.height) {
                // The negation is applied before halving and Int division truncates. Example: an
                // indicator height of 16 dp at density 2 is 32 px and gives an offset of -16; 33
                // px also gives -16.
                val offsetY = -with(scope) { style.indicatorSize.height.dp.roundToPx() } / 2
                placeable.placeWithLayer(0, offsetY)
            }
        }
    }
}
