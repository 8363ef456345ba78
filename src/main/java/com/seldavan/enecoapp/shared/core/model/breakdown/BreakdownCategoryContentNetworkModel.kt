/*
 * Holds one breakdown category's content as parsed by kotlinx.serialization, with every field
 * optional, and converts it into either a Realm database object or a domain object. Each item is
 * converted through its own matching converter.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.Serializable

@Serializable
data class BreakdownCategoryContentNetworkModel(
    val title: String? = null,
    val intro: String? = null,
    val items: List<BreakdownCategoryContentItemNetworkModel>? = null,
    val moreInfoButtonText: String? = null
) {

    fun toDatabaseModel() = BreakdownCategoryContentDatabaseModel().apply {
        title = this@BreakdownCategoryContentNetworkModel.title
        intro = this@BreakdownCategoryContentNetworkModel.intro
        items = this@BreakdownCategoryContentNetworkModel.items?.map { it.toDatabaseModel() }?.toRealmList() ?: realmListOf()
        moreInfoButtonText = this@BreakdownCategoryContentNetworkModel.moreInfoButtonText
    }

    fun toDomainModel() = BreakdownCategoryContent(
        title = this@BreakdownCategoryContentNetworkModel.title,
        intro = this@BreakdownCategoryContentNetworkModel.intro,
        items = items?.map { it.toDomainModel() },
        moreInfoButtonText = moreInfoButtonText
    )
}
