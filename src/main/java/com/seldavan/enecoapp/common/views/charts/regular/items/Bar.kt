/*
 * Models one chart bar as value segments and converts values to pixel heights. calculateHeight
 * returns a scaled copy: it scales each segment through BarSegment.calculateHeight and sets the
 * bar's own height from the summed raw values.
 */
package com.seldavan.enecoapp.common.views.charts.regular.items

import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

data class Bar(
    val id: String,
    val segments: List<BarSegment>,
    val drawShadow: Boolean = true,
) {
    companion object {
        fun oneSegment(
            id: String,
            value: Double,
            color: Int,
            selectedColor: Int = color,
            painterId: String,
            drawShadow: Boolean,
            noValue: Boolean,
            icon: Drawable? = null,
            selectedIcon: Drawable? = null,
        ): Bar {
            return Bar(
                id = id,
                segments = listOf(
                    BarSegment(
                        value, color, selectedColor, painterId, noValue, icon, selectedIcon
                    )
                ),
                drawShadow = drawShadow
            )
        }
    }

    var height: Int = 0
        private set

    fun calculateHeight(unit: Double, noValueHeight: Int): Bar {
        // An infinite unit is turned into 0 so heights don't saturate, and so 0 × infinity can't
        // produce NaN, which roundToInt rejects.
        val validUnit = if (unit.isInfinite()) 0.0 else unit
        var copy = copy(
            segments = segments.map { segment ->
                segment.calculateHeight(validUnit, noValueHeight)
            }
        )

        // height is declared outside the constructor, so copy() resets it to 0 and it must be set
        // afterwards. For example, unit 2.0 with segment values 3.0 and 1.5 gives round(9.0) = 9.
        copy.height = (copy.totalValue * validUnit).roundToInt()
        return copy
    }

    val totalValue: Double
        get() {
            // The empty check is needed because reduce throws on an empty list.
            if (segments.isEmpty()) return 0.0
            return segments.map { it.value }.reduce { acc, d -> acc + d }
        }

}
