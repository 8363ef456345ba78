/*
 * Measures a single child with constraints loosened according to sizeMode and fillMax, then
 * reports a size derived from the child's size and the incoming bounds. Placement goes to
 * SizePlacementLambda, which gets the node, both sizes, the placeable and the scope.
 */
package app.layout

import com.google.common.util.concurrent.g1_2
import kotlin.jvm.internal.Lambda
import maps.EmptyMap
import measure.Measurable
import measure.MeasureResult
import measure.MeasureScope
import node.LayoutModifierNode
import ui.ModifierNode
import unit.Constraints

class FillSizeModifierNode : ModifierNode(), LayoutModifierNode {
    // Mode 1 keeps the incoming minimum width and mode 2 the minimum height;
    // with fillMax, an axis that is not kept is measured without an upper bound.
    @JvmField
    var sizeMode: Int = 0
    @JvmField
    var fillMax: Boolean = false
    @JvmField
    var block: Lambda<*>? = null

    override fun measure(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Long,
    ): MeasureResult {
        // Example with sizeMode 1, fillMax true, incoming width 100..300 and height 50..200: the
        // child gets width 100..300 and height 0..Int.MAX_VALUE. With sizeMode 0 and fillMax true,
        // both minimums are 0 and both maximums are Int.MAX_VALUE.
        val maxBounded: Int
        val minWidth = if (sizeMode == SizeModeWidth) Constraints.minWidth(constraints) else 0
        val minHeight = if (sizeMode == SizeModeHeight) Constraints.minHeight(constraints) else 0
        if (sizeMode != SizeModeWidth && fillMax) {
            maxBounded = Int.MAX_VALUE
        } else {
            maxBounded = Constraints.maxWidth(constraints)
        }
        val maxBounded2: Int
        if (sizeMode != SizeModeHeight && fillMax) {
            maxBounded2 = Int.MAX_VALUE
        } else {
            maxBounded2 = Constraints.maxHeight(constraints)
        }
        val placeable =
            measurable.measure(g1_2.b(minWidth, maxBounded, minHeight, maxBounded2))
        // Each measured dimension goes to d_2.k with the incoming bounds for its axis, and the
        // layout uses the results.
        val averageSize = com.google.common.math.d_2.k(
            placeable.width,
            Constraints.minWidth(constraints),
            Constraints.maxWidth(constraints)
        )
        val averageSize2 = com.google.common.math.d_2.k(
            placeable.height,
            Constraints.minHeight(constraints),
            Constraints.maxHeight(constraints)
        )
        return scope.layout(
            averageSize, averageSize2,
            EmptyMap.INSTANCE, SizePlacementLambda(this, averageSize, placeable, averageSize2, scope)
        )
    }

    companion object {
        private const val SizeModeWidth: Int = 1
        private const val SizeModeHeight: Int = 2
    }
}
