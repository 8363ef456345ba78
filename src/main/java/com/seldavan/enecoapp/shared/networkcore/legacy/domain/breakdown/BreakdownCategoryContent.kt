/*
 * A plain holder for a breakdown category's text and items, which @Keep protects from removal or
 * renaming by code shrinking.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

import androidx.annotation.Keep

@Keep
data class BreakdownCategoryContent(
    val title: String,
    val intro: String,
    val items: List<BreakdownCategoryContentItem>,
    val moreInfoButtonText: String
)
