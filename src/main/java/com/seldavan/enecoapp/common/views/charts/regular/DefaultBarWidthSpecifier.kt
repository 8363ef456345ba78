/*
 * Uses the item's own barWidthSpec unchanged as the base, so the final width depends only on the
 * scaling in getBarWidth.
 */
package com.seldavan.enecoapp.common.views.charts.regular

import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem

class DefaultBarWidthSpecifier(): BarWidthSpecifier {

    override fun getWidth(item: GraphRecyclerItem): BarWidthSpec {
        return item.barWidthSpec
    }

}
