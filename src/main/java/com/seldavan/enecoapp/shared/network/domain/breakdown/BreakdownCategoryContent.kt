/*
 * Holds a category's title, intro, content items and more-info button text.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown

data class BreakdownCategoryContent(
    val title: String,
    val intro: String,
    val items: List<BreakdownCategoryContentItem>,
    val moreInfoButtonText: String
)
