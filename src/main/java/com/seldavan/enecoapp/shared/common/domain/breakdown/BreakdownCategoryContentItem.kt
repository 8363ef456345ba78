/*
 * Serializable content item whose raw type string is converted to CategoryContentType on every
 * read of contentType.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown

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
