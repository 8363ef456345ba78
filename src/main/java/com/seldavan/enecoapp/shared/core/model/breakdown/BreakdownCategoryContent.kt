/*
 * Nullable text fields and item list describing one breakdown category's content.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

data class BreakdownCategoryContent (
    val title: String?,
    val intro: String?,
    val items: List<BreakdownCategoryContentItem>?,
    val moreInfoButtonText: String?,
)
