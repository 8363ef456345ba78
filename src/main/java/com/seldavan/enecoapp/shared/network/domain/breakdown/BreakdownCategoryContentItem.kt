/*
 * Holds one serializable content entry whose raw type string is turned into a CategoryContentType
 * each time contentType is read.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown

import kotlinx.serialization.Serializable

@Serializable
data class BreakdownCategoryContentItem(
    val title: String,
    val body: String,
    val type: String
) {
    val contentType: CategoryContentType
        get() = CategoryContentType.create(type)
}
