package com.seldavan.enecoapp.shared.common.ui.design.component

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
