/*
 * Holds one breakdown content item as an embedded Realm object and maps it to the domain model.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import io.realm.kotlin.types.EmbeddedRealmObject

class BreakdownCategoryContentItemDatabaseModel : EmbeddedRealmObject {
    var title: String? = null
    var body: String? = null
    var type: String? = null

    /**
     * A null type stays null and skips the CategoryContentType lookup.
     */
    fun toDomainModel() = BreakdownCategoryContentItem(
        title,
        body,
        type?.let { CategoryContentType.valueOf(it) }
    )
}
