/*
 * Maps domain breakdown category content to its network model, turning null items into an empty
 * list.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

internal fun BreakdownCategoryContent.toNetworkModel() = BreakdownCategoryContentNetworkModel(
    title = title,
    intro = intro,
    items = items?.map { it.toNetworkModel() } ?: emptyList(),
    moreInfoButtonText = moreInfoButtonText,
)
