/*
 * Picks which graph item, if any, should be selected from a rendered list.
 */
package com.seldavan.enecoapp.common.views.charts.regular

import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem

interface ItemSelector {
    fun getItemToSelect(items: List<GraphRecyclerItem>): GraphRecyclerItem?
}
