/*
 * Lays out children either as a fixed-column grid or, when they don't fit, as a centred vertical
 * stack. measure measures every child with the incoming constraints and picks the mode. It then
 * computes the total height and reports a layout as wide as maxWidth. placeChildren then sets each
 * child's position in list order.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal class GridMeasurePolicy(val columns: Int) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Children are stacked vertically with a single column or when any child is wider than a column
        var stacked = columns == 1
        var height = 0
        // Integer division: a width of 300 over 2 columns gives 150 per column, and any remainder
        // is left unused.
        val columnWidth = constraints.maxWidth / columns

        val placeables = measurables.map {
            it.measure(constraints).also { placeable ->
                stacked = stacked or (placeable.width > columnWidth)
            }
        }

        if (stacked) {
            placeables.forEach { height += it.height }
        } else {
            // Ceiling division: 5 children in 2 columns gives (5 + 1) / 2 = 3 rows, and the height
            // assumes each child is as tall as the first.
            val rows = (placeables.size + columns - 1) / columns
            height = rows * placeables.first().height
        }

        return layout(constraints.maxWidth, height) {
            placeChildren(
                placeables,
                stacked,
                constraints,
                columns,
                columnWidth
            )
        }
    }

    private fun Placeable.PlacementScope.placeChildren(
        placeables: List<Placeable>,
        stacked: Boolean,
        constraints: Constraints,
        columns: Int,
        columnWidth: Int,
    ) {
        // Positions carry over from one child to the next
        var x = 0
        var y = 0

        placeables.forEachIndexed { index, placeable ->
            if (stacked) {
                // Centres each child horizontally: a 100 wide child in a 300 wide layout gets x =
                // 150 - 50 = 100.
                x = constraints.maxWidth / 2 - placeable.width / 2
                if (index > 0)
                    // Each offset uses the previous child's height, so children of any height sit
                    // directly below one another.
                    y += placeables[index - 1].height
            } else {
                // Indexes 0, columns, 2 * columns and so on start a row at x = 0, and the others
                // step one column right of the previous child, so with 2 columns index 3 lands at
                // x = columnWidth.
                x = if ((index.toFloat() % columns) == 0f) {
                     0
                } else {
                    x + columnWidth
                }

                y = index.floorDiv(columns) * placeable.height
            }

            placeable.place(x, y)
        }
    }
}
