/*
 * Holds the explanatory content for a breakdown category embedded in a parent Realm object and
 * converts it, items included, into a BreakdownCategoryContent.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class BreakdownCategoryContentDatabaseModel : EmbeddedRealmObject {
    var title: String? = null
    var intro: String? = null
    /**
     * An empty list maps to an empty domain list, and item order is kept.
     */
    var items: RealmList<BreakdownCategoryContentItemDatabaseModel> = realmListOf()
    var moreInfoButtonText: String? = null

    fun toDomainModel() = BreakdownCategoryContent(
        title = title,
        intro = intro,
        items = items.map { it.toDomainModel() },
        moreInfoButtonText = moreInfoButtonText
    )
}
