package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

import annotations.Serializer

/**
 * Plain data holder for a breakdown category's display text and items.
 */
@Serializer
data class BreakdownCategoryContent(
    val title: String,
    val intro: String,
    val items: List<BreakdownCategoryContentItem>,
    val moreInfoButtonText: String
)
