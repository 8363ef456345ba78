package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.core.logging.debug
import kotlin.math.max

data class StackedBarDefinition(
    val items: List<Section>,
    val showLabels: Boolean
) : ComponentDefinition<StackedBarDefinition.Style>() {
    data class Style(
        val width: Int,
        val dividerHeight: Int,
        val labelStyle: Text.Style
    ) : ComponentStyle

    interface HeightCalculation {
        /**
         * The recommended height is null when the caller has no height to suggest.
         */
        fun calculateHeight(recommendedHeight: Float?): Float
    }

    data class Section(
        val id: String,
        val label: String,
        val style: Style,
        val heightCalculation: HeightCalculation,
    ) {
        /**
         * Uses the label as the id, so two sections with the same label also share an id.
         */
        constructor(
            label: String,
            style: Style,
            heightCalculation: HeightCalculation,
        ) : this(label, label, style, heightCalculation)

        data class Style(val color: SharedColor)
    }

    companion object {
        // Scales the item sizes of every section to one shared bar height.
        fun calculateHeights(
            sections: List<List<Int>>,
            minimumSectionHeight: Int = 0x18,
            preferredItemHeight: Int = 0x08,
            minimumItemHeight: Int = 0x04
        ): List<List<Float>> {
            // Each section reserves at least its minimum height given the per-item minimum. This
            // is the only place minimumItemHeight is used.
            val reservedHeightPerSection = sections.map { sectionSizes ->
                sectionSizes.minimumHeight(minimumSectionHeight, minimumItemHeight)
            }
            // The section with the most items sets this bound; an empty list needs no height.
            // Example: a largest section of [2, 3] at the default of 8 per item needs 40.
            val heightNeededForLargestItem = (sections.maxOfOrNull { it.sum() } ?: 0) * preferredItemHeight
            val heightNeededForSections = reservedHeightPerSection.maxOrNull()
            // The bar gets the larger of the item-driven height and the biggest reserved section
            // height. With 40 against a reserved 24, every section is scaled into 40.
            val totalPreferredCallingContextHeight =
                max(heightNeededForLargestItem, heightNeededForSections ?: 0)

            debug("height for all bars: $totalPreferredCallingContextHeight")
            // Every section gets the same recommended height, so all bars end up equally tall.
            return sections.mapIndexed { index, sizes ->
                val callingContextHeight = totalPreferredCallingContextHeight
                val height = sizes.scale(
                    height = callingContextHeight,
                    minimumSectionHeight = minimumSectionHeight,
                    preferredItemHeight = preferredItemHeight
                )
                debug("height of section $index: ${height.sum()}")
                height
            }
        }
    }
}

// Each section takes at least the minimum section height; items beyond what fits there add the minimum item height.
fun List<Int>.minimumHeight(
    minimumSectionHeight: Int = 24,
    minimumItemHeight: Int = 4,
    preferredItemHeight: Int = 8,
): Int {
    // With the defaults 24 / 8 the first 3 items of a section fit inside its minimum height;
    // integer division drops any remainder.
    val minItemsPerSection = minimumSectionHeight / preferredItemHeight
    // Example with defaults: [5, 1] gives (2*4 + 24) + (0 + 24) = 56.
    return sumOf { it.minus(minItemsPerSection).coerceAtLeast(0) * minimumItemHeight + minimumSectionHeight }
}

// Splits the height left after each section's minimum over the items beyond that minimum.
fun List<Int>.scale(
    height: Int,
    minimumSectionHeight: Int = 24,
    preferredItemHeight: Int = 8,
): List<Float> {
    val minItemsPerSection = minimumSectionHeight / preferredItemHeight
    val reducedAmounts = map { it.minus(minItemsPerSection).coerceAtLeast(0) }
    // Can be negative when height is below the sum of section minimums, which then shrinks the
    // scaled items.
    val totalAvailableHeight = height - (minimumSectionHeight * size)
    val reducedTotal = reducedAmounts.sum()
    // With no items beyond the minimums the spare height is not handed out and every section gets
    // exactly the minimum.
    val segmentHeight = if (reducedTotal > 0) totalAvailableHeight.toFloat() / reducedTotal else 0f
    // Example: [5, 1] at height 64 gives available 16, reduced [2, 0], segment 8, so [40, 24].
    return reducedAmounts.map { it * segmentHeight + minimumSectionHeight }
}
