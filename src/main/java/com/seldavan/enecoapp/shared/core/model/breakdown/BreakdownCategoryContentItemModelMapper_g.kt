package com.seldavan.enecoapp.shared.core.model.breakdown

/**
 * Converts a content item to its network model; a null type stays null.
 */
fun BreakdownCategoryContentItem.toNetworkModel(): BreakdownCategoryContentItemNetworkModel = BreakdownCategoryContentItemNetworkModel(
    title = this.title,
    body = this.body,
    type = this.type?.toNetworkModel()
)
