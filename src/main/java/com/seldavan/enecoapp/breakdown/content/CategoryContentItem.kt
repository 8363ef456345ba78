/*
 * Wraps a domain content item as a recycler row and works out its view type from the item's type
 * string.
 */
package com.seldavan.enecoapp.breakdown.content

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryContentItem
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.CategoryContentType
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

class CategoryContentItem(val categoryContentItem: BreakdownCategoryContentItem) : RecyclerItem {

    override val type: Int
        get() = when (CategoryContentType.create(categoryContentItem.type)) {
            CategoryContentType.REGULAR, CategoryContentType.SHADED -> CategoryContentItemViewType.INFO.code
            CategoryContentType.KETEL_COMFORT -> CategoryContentItemViewType.KETEL_COMFORT.code
        }
}
