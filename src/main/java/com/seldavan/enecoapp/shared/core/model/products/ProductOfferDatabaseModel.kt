/*
 * Embedded Realm record of a product offer tile that maps to ProductOffer, parsing four stored
 * strings back into enums and copying the two lists into plain Kotlin lists.
 */
package com.seldavan.enecoapp.shared.core.model.products

import com.seldavan.enecoapp.shared.core.model.shared.LabelDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

open class ProductOfferDatabaseModel : EmbeddedRealmObject {
    var productType: String? = null
    var offerType: String? = null
    var propertySize: String? = null
    var promotion: String? = null
    var targets: RealmList<String> = realmListOf()
    var url: String? = null
    var description: String? = null
    var content: RealmList<LabelDatabaseModel> = realmListOf()
    var category: String? = null

    /**
     * productType, offerType, propertySize and category each go through their enum's valueOf, so
     * one unknown stored name makes the whole call throw; promotion, url and description are
     * copied as text.
     */
    fun toDomainModel(): ProductOffer = ProductOffer(
        productType = productType?.let { ProductType.valueOf(it) },
        offerType = offerType?.let { ProductsOfferType.valueOf(it) },
        propertySize = propertySize?.let { TileSize.valueOf(it) },
        promotion = promotion,
        targets = targets.map { it },
        url = url,
        description = description,
        content = content.map { it.toDomainModel() },
        category = category?.let { OfferCategory.valueOf(it) }
    )
}
