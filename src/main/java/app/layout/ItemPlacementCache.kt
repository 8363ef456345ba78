/*
 * Decides whether an overflow item from OverflowState can end a line and whether it fits there.
 * findRange steps through packed two-axis sizes, recursing into a fresh line when the current one
 * is full, and returns a PlacementRequest. createPlacement turns a request marked
 * isLastInContainer into a Placement. Both methods cast items to OverflowState, so they need an
 * object built with the first constructor.
 */
package app.layout

import androidx.collection.i_2
import animation.EnumOrdinals
import exceptions.NoBranchMatchedException
import measure.Measurable
import measure.Placeable
import records.LayoutRecord
import unit.Constraints
import kotlin.math.max

class ItemPlacementCache {
    @JvmField
    val maxIndex: Int
    @JvmField
    val items: Any?
    @JvmField
    val constraints: Long
    @JvmField
    val maxCount: Int
    @JvmField
    val spacing: Int
    @JvmField
    val padding: Int

    constructor(
        maxIndex: Int,
        items: OverflowState?,
        constraints: Long,
        maxCount: Int,
        spacing: Int,
        padding: Int,
    ) {
        this.maxIndex = maxIndex
        this.items = items
        this.constraints = constraints
        this.maxCount = maxCount
        this.spacing = spacing
        this.padding = padding
    }

    fun createPlacement(
        placement: PlacementRequest,
        forward: Boolean,
        index: Int,
        crossAxisSize: Int,
        remainingSpace: Int,
        itemsInLine: Int,
    ): Placement? {
        // Only a request marked last in container can carry an overflow item; any other request
        // yields null.
        if (!placement.isLastInContainer) {
            return null
        } else {
            val overflow = items as OverflowState

            val measurable: Measurable?
            val placeable: Placeable?
            val sizes: i_2?
            when (EnumOrdinals.ordinalOf(2)) {
                0, 1 -> return null
                2, 3 -> {
                    // Going forward always takes the see-more item. The other direction takes the
                    // collapse item only once index reaches minLinesToShowCollapse - 1 and
                    // crossAxisSize reaches its minimum. For example, with a minimum of 2 lines,
                    // index 0 gives null.
                    if (forward) {
                        measurable = overflow.seeMoreMeasurable
                        sizes = overflow.seeMoreSize
                        placeable = overflow.seeMorePlaceable
                    } else {
                        measurable = if (index >= overflow.minLinesToShowCollapse - 1 &&
                            crossAxisSize >= overflow.minCrossAxisSizeToShowCollapse
                        ) overflow.collapseMeasurable else null
                        sizes = overflow.collapseSize
                        placeable = overflow.collapsePlaceable
                    }
                }
                else -> throw NoBranchMatchedException(false)
            }
            // sizes must be non-null whenever a measurable was chosen, since it is read with !!.
            val result = if (measurable != null) {
                Placement(measurable, placeable, sizes!!.a)
            } else {
                null
            } ?: return null

            // false for a negative index, and for a non-empty line when the item's width (upper 32
            // bits of size) exceeds remainingSpace or the line already holds maxIndex items.
            // Example: remainingSpace 50, width 60, itemsInLine 2 gives 50 - 60 < 0, so false.
            result.fitsInLine = if (index < 0 ||
                itemsInLine != 0 && (remainingSpace - (result.size shr 32).toInt() < 0 || itemsInLine >= maxIndex)
            ) {
                false
            } else {
                true
            }
            return result
        }
    }

    fun findRange(
        forward: Boolean,
        lineItemCount: Int,
        remainingSize: Long,
        items: i_2?,
        minSize: Int,
        count: Int,
        index: Int,
        ignorePlacementRequestLimit: Boolean,
        recursionPossible: Boolean,
    ): PlacementRequest {
        // minSize works as a depth counter: each recursion adds 1, and once it reaches maxCount
        // the method returns (true, true). With maxCount 2, a call at minSize 1 recurses once, and
        // the inner call returns at once.
        val nextCount = count + index
        if (items == null) {
            return PlacementRequest(true, true)
        }
        val overflow = this.items as OverflowState
        if (minSize < maxCount) {
            val range = items.a
            // The lower halves are compared first. An item larger than the remaining space on that
            // axis gives (true, true).
            if ((remainingSize and 0xffffffffL).toInt() - (range and 0xffffffffL).toInt() >= 0) {
                // The line wraps when it already has items and either holds maxIndex of them or
                // its upper-half space cannot take the item. The recursive call starts a line at
                // count 0 with ignorePlacementRequestLimit set, so a second wrap returns at once.
                if (lineItemCount != 0 &&
                    (lineItemCount >= maxIndex || (remainingSize shr 32).toInt() - (range shr 32).toInt() < 0)
                ) {
                    if (ignorePlacementRequestLimit) {
                        return PlacementRequest(true, true)
                    }
                    val width2 = i_2.a(
                        Constraints.maxWidth(constraints),
                        (remainingSize and 0xffffffffL).toInt() - padding - index
                    )
                    val nextRange2 = i_2.a((range shr 32).toInt() - spacing, (range and 0xffffffffL).toInt())
                    val forwardResult3 = findRange(
                        forward, 0, width2, i_2(nextRange2), minSize + 1, nextCount, 0, true, false
                    )
                    return PlacementRequest(true, forwardResult3.isLastInContainer)
                }
                val lineCrossSize = (range and 0xffffffffL).toInt()
                val range3 = max(index, lineCrossSize) + count
                val nextRange = if (recursionPossible) null else overflow.ellipsisSize(minSize, range3, forward)
                // If an ellipsis size exists and the next item would reach maxIndex, or the space
                // left after the item, the spacing and the ellipsis is negative, the method
                // recurses backward on a new line. Both flags copy the inner result.
                if (nextRange != null && (lineItemCount + 1 >= maxIndex ||
                        (remainingSize shr 32).toInt() - (range shr 32).toInt() - spacing - (nextRange.a shr 32).toInt() < 0)
                ) {
                    if (recursionPossible) {
                        return PlacementRequest(true, true)
                    }
                    val forwardResult2 = findRange(
                        false,
                        0,
                        i_2.a(
                            Constraints.maxWidth(constraints),
                            (remainingSize and 0xffffffffL).toInt() - padding - max(index, lineCrossSize)
                        ),
                        nextRange,
                        minSize + 1,
                        range3,
                        0,
                        true,
                        true
                    )
                    val value = forwardResult2.isLastInContainer
                    return PlacementRequest(value, value)
                }
                // The item fits on this line, so both flags are false.
                return PlacementRequest(false, false)
            }
        }
        return PlacementRequest(true, true)
    }

    constructor(
        items: LayoutRecord?,
        maxIndex: Int,
        maxCount: Int,
        spacing: Int,
        padding: Int,
        constraints: Long,
    ) {
        this.items = items
        this.maxIndex = maxIndex
        this.maxCount = maxCount
        this.spacing = spacing
        this.padding = padding
        this.constraints = constraints
    }
}
