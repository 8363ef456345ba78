/*
 * Serializable content item whose type string is resolved into a CategoryContentType on demand.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

import kotlinx.serialization.Serializable

@Serializable
data class BreakdownCategoryContentItem(
    val title: String,
    val body: String,
    val type: String
) {
    /**
     * Getter without a backing field, so it is recomputed on each access and not serialized.
     */
    val contentType: CategoryContentType
        get() = CategoryContentType.create(type)
}
