/*
 * Lays chips out in one row of equal slots, or in rows of a fixed size when any chip is wider than
 * its slot. The measure pass picks the mode from the measured widths and reports a height made of
 * each row's tallest chip plus the gaps between rows. The placement block walks the same row split
 * to set each chip's position.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.extensions.token.toDp

class FlowLayoutMeasurePolicy(
    private val maxCount: Int,
    private val itemsPerRow: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val count = minOf(measurables.size, maxCount)
        // This is the slot width for the one-row mode; for example, a maxWidth of 300 and three
        // chips under a maxCount of 4 give a count of 3 and slots of 100 px.
        val calculatedChipMaxWidth = constraints.maxWidth / count
        var multilineLayout = false

        // Each chip may take up to one row share of the width; capping minWidth at that share
        // keeps minWidth no greater than maxWidth, which Constraints requires.
        val chipMinConstraints = constraints.copy(
            minWidth = minOf(constraints.minWidth, constraints.maxWidth / itemsPerRow),
            maxWidth = constraints.maxWidth / itemsPerRow
        )

        val placeables = measurables.map {

            it.measure(chipMinConstraints).also { placeable ->
                // if the item's width exceeds the calculated max width, the layout will be multiline
                if (placeable.width > calculatedChipMaxWidth) multilineLayout = true
            }
        }

        // With a maxWidth of 300, itemsPerRow of 2 and three chips, a chip measuring 120 px (limit
        // 150) exceeds the 100 px slot, so rows of two are used: [a, b] and [c].
        val noOfItemsPerRow = if (multilineLayout) itemsPerRow else count
        val spaceBetweenRows = SpacingToken.X_2.toDp().toPx()

        val splitInRows = placeables.chunked(noOfItemsPerRow)
        // Gaps go only between rows, so n rows get n - 1 gaps; the pixel gap is truncated to Int
        // here and when placing.
        val spaceBetweenRowsTotal = spaceBetweenRows.toInt() * (splitInRows.size - 1)

        var contentHeight = 0
        splitInRows.forEach { rowItems ->
            contentHeight += rowItems.maxOf { placeable -> placeable.height }
        }
        return layout(
            width = constraints.maxWidth,
            height = contentHeight + spaceBetweenRowsTotal,
        ) {
            // horizontal step between items in a row
            val columnWidth = if (multilineLayout) constraints.maxWidth / itemsPerRow else calculatedChipMaxWidth
            var yPosition = 0
            splitInRows.forEach { rowItems ->
                var xPosition = 0
                rowItems.forEachIndexed { index, placeable ->
                    if (index % noOfItemsPerRow == 0) {
                        xPosition = 0
                    } else {
                        xPosition += columnWidth
                    }
                    placeable.place(xPosition, yPosition)
                }
                yPosition += rowItems.maxOf { placeable ->
                    placeable.height + spaceBetweenRows.toInt()
                }
            }
        }
    }
}
