/*
 * Turns a line segment's value, and those of its neighbours, into chart heights. Heights are set
 * only on the copy that calculateHeight returns, so read height, previousHeight and nextHeight
 * from that copy.
 */
package com.seldavan.enecoapp.common.views.charts.regular.items

import androidx.annotation.ColorInt
import kotlin.math.abs
import kotlin.math.roundToInt

data class LineSegment(
        val id: String,
        val value: Double,
        @ColorInt val color: Int,
        val options: Options,
        val normalizeScale: Boolean
) {

    /**
     * Declared in the class body, so copy(), equals and hashCode ignore these; the getters report
     * them as absolute values.
     */
    private var storedHeight: Int = 0
    private var storedPreviousHeight: Int? = null
    private var storedNextHeight: Int? = null

    val height: Int
        get() = abs(storedHeight)

    val nextHeight: Int?
        get() = storedNextHeight?.let { abs(it) }

    val previousHeight: Int?
        get() = storedPreviousHeight?.let { abs(it) }

    fun calculateHeight(unit: Double, minValue: Double, previousValue: Double?, nextValue: Double?): LineSegment {
        val copy = copy()
        copy.storedHeight = scaleToHeight(minValue, unit, copy.value) ?: 0
        copy.storedPreviousHeight = scaleToHeight(minValue, unit, previousValue)
        copy.storedNextHeight = scaleToHeight(minValue, unit, nextValue)
        return copy
    }

    private fun scaleToHeight(minValue: Double, unit: Double, value: Double?): Int? {
        if (value == null) return null
        // With minValue 10, unit 2 and value 15, a normalized height is (15 - 10) * 2 = 10;
        // otherwise it is 15 * 2 = 30.
        val height = if (normalizeScale) {
            (value - minValue) * unit
        } else {
            value * unit
        }
        return if (height.isNaN()) null else height.roundToInt()
    }

    data class Options(
            val smoothing: Boolean,
            val drawValue: Boolean
    )
}
