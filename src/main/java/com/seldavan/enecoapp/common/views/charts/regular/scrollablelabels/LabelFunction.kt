package com.seldavan.enecoapp.common.views.charts.regular.scrollablelabels

import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem

/**
 * Supplies the text and measured width that LabelPositionCalculator lays out between dividers.
 */
interface LabelFunction {
    /**
     * Returns the label that belongs to this [item]
     */
    fun getLabel(item: GraphRecyclerItem): String?

    /**
     * Returns the width of the provided [text] in pixels
     */
    fun getWidth(text: String): Int
}
