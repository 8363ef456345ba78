/*
 * Holds one serializable breakdown content item and converts it into a domain model or a mutable
 * database model, copying title and body unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import kotlinx.serialization.Serializable

@Serializable
data class BreakdownCategoryContentItemNetworkModel(
    val title: String? = null,
    val body: String? = null,
    val type: CategoryContentTypeNetworkModel? = null,
) {
    fun toDomainModel(): BreakdownCategoryContentItem {
        // A null type stays null; otherwise it is matched by its string form, and valueOf throws
        // when CategoryContentType has no such constant.
        return BreakdownCategoryContentItem(
            title = title,
            body = body,
            type = type?.let { CategoryContentType.valueOf(type.toString()) },
        )
    }

    fun toDatabaseModel(): BreakdownCategoryContentItemDatabaseModel {
        return BreakdownCategoryContentItemDatabaseModel().apply {
            this.title = this@BreakdownCategoryContentItemNetworkModel.title
            this.body = this@BreakdownCategoryContentItemNetworkModel.body
            // Stores the enum name as a string.
            this.type = this@BreakdownCategoryContentItemNetworkModel.type?.name
        }
    }
}
