/*
 * Computes, for one stacked bar, the minimum height of its sections and how a given height is
 * split over them, where each section is an item count.
 */
@file:JvmName("StackedBarKt")

package com.seldavan.enecoapp.shared.common.ui.design.component

fun List<Int>.minimumHeight(
    minimumSectionHeight: Int = 24,
    minimumItemHeight: Int = 4,
    preferredItemHeight: Int = 8
) = fold(0) { height, itemCount ->
    val additionalHeight = (itemCount - (minimumSectionHeight / preferredItemHeight))
        .coerceAtLeast(0)
    // Each section costs minimumSectionHeight plus minimumItemHeight for every item above 24 / 8 =
    // 3, so [5, 2] gives 32 + 24 = 56.
    height + minimumSectionHeight + (minimumItemHeight * additionalHeight)
}

fun List<Int>.scale(
    height: Int,
    minimumSectionHeight: Int = 24,
    preferredItemHeight: Int = 8
): List<Float> {
    val minimumItemHeights =
        minimumSectionHeight / preferredItemHeight

    val totalHeightPerItem = map { itemCount ->
        (itemCount - minimumItemHeights).coerceAtLeast(0)
    }

    // Height left after the minimum section heights, spread over all extra items
    val extraItemCount = totalHeightPerItem.sum()
    // When no section has extra items, each section stays at minimumSectionHeight and the rest of
    // the height is unused.
    val heightPerItem = if (extraItemCount > 0) {
        (height - (size * minimumSectionHeight)) / extraItemCount.toFloat()
    } else {
        0f
    }

    return totalHeightPerItem.map {
        minimumSectionHeight + (heightPerItem * it)
    }
}
