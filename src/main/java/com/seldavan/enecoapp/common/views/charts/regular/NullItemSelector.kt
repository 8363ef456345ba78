/*
 * Default item selector that always returns null, so no item is selected.
 */
package com.seldavan.enecoapp.common.views.charts.regular

import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem

class NullItemSelector : ItemSelector {
    override fun getItemToSelect(items: List<GraphRecyclerItem>): GraphRecyclerItem? = null
}
