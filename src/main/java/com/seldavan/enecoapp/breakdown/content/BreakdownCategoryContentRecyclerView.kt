/*
 * Binds category content rows to a recycler view that builds one of two item views, chosen by each
 * row's type code.
 */
package com.seldavan.enecoapp.breakdown.content

import android.content.Context
import android.util.AttributeSet
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

class BreakdownCategoryContentRecyclerView(
    context: Context,
    attrs: AttributeSet? = null
) : BetterRecyclerView(context, attrs) {

    /**
     * Pairs the rows with a map from view type code to view factory, so INFO rows get
     * CategoryContentView and KETEL_COMFORT rows get CategoryContentKetelComfortView.
     */
    fun update(content: List<CategoryContentItem>) = setItemsAndBuilder(
        content.map { it as RecyclerItem }.toMutableList() to mapOf(
            CategoryContentItemViewType.INFO.code to { CategoryContentView(context) },
            CategoryContentItemViewType.KETEL_COMFORT.code to { CategoryContentKetelComfortView(context) }
        )
    )
}
