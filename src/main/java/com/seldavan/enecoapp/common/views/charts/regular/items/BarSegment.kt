/*
 * Holds one bar segment's value, colors and icons. It computes the segment's pixel height on a
 * copy and picks the selected or normal color and icon on request.
 */
package com.seldavan.enecoapp.common.views.charts.regular.items

import android.graphics.drawable.Drawable
import androidx.annotation.Px
import kotlin.math.abs
import kotlin.math.roundToInt

data class BarSegment(
    val value: Double,
    val color: Int,
    val selectedColor: Int = color,
    val painterId: String = "default",
    val noValue: Boolean = false,
    val icon: Drawable? = null,
    val selectedIcon: Drawable? = null,
) {
    /**
     * rawHeight is not a constructor property, so copy() starts it at 0. height reports its
     * absolute value: for example, value -2.4 at unit 10 gives -24, shown as 24.
     */
    private var rawHeight = 0
    val height: Int
        get() = abs(rawHeight)

    fun calculateHeight(unit: Double, @Px noValueHeight: Int): BarSegment {
        val copy = copy()
        // An icon's intrinsic height takes precedence over noValue, which takes precedence over
        // value × unit.
        copy.rawHeight = when {
            icon != null -> icon.intrinsicHeight
            copy.noValue -> noValueHeight
            else -> {
                val validUnit = if (unit.isInfinite()) 0.0 else unit
                (copy.value * validUnit).roundToInt()
            }
        }
        return copy
    }

    fun getColor(isSelected: Boolean): Int {
        return when {
            isSelected -> selectedColor
            else -> color
        }
    }

    fun getIcon(selected: Boolean): Drawable? {
        return when {
            // When no selectedIcon is set, the normal icon is used while selected.
            selected -> selectedIcon ?: icon
            else -> icon
        }
    }

}
