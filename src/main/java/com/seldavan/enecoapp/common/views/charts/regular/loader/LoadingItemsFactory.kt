/*
 * Builds a fixed list of 31 loading placeholder items for a chart, one for each key from 0 to 30.
 * Every item gets the same colour and uses the given view's context.
 */
package com.seldavan.enecoapp.common.views.charts.regular.loader

import kotlinx.datetime.LocalDate

import android.view.View
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object LoadingItemsFactory {

    fun createGraphLoadingItems(view: View, color: Int, now: LocalDate): List<GraphRecyclerItem> {

        // The range 0..30 includes both ends, so it yields 31 items.
        val withUsage = (0..30).toList().map {
            val key = it.toLong()
            Pair(key, Usage.createEmpty(now.year, key))
        }.map { (monthKey, _) ->
            GraphRecyclerItem.createLoadingItem(view.context, monthKey, 42L, color)
        }

        return withUsage
    }
}
