/*
 * Lets an implementation choose a base BarWidthSpec per item, while getBarWidth produces the final
 * pixel widths.
 */
package com.seldavan.enecoapp.common.views.charts.regular

import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import kotlin.math.roundToInt

interface BarWidthSpecifier {
    fun getWidth(item: GraphRecyclerItem): BarWidthSpec

    /**
     * Both fields of the copy are overwritten from the item's own barWidthSpec, so scaleFactor 1.5
     * on a view width of 40 gives 60.
     */
    fun getBarWidth(item: GraphRecyclerItem): BarWidthSpec {
        return getWidth(item).copy(
            viewWidth = (item.scaleFactor * item.barWidthSpec.viewWidth).roundToInt(),
            barWidth = (item.scaleFactor * item.barWidthSpec.barWidth).roundToInt()
        )
    }

}
