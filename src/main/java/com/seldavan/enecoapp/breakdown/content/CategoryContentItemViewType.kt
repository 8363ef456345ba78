/*
 * Integer view type codes that the content recycler uses to pick the item view for a row.
 */
package com.seldavan.enecoapp.breakdown.content

enum class CategoryContentItemViewType(val code: Int) {
    INFO(0),
    KETEL_COMFORT(1)
}
