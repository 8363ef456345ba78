/*
 * Stores a product rate as a Realm embedded object and converts it to a domain ProductRate,
 * mapping each stored detail in list order.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class ProductRateDatabaseModel : EmbeddedRealmObject {
    var isDoubleTariff: Boolean? = null
    var productRateDetails: RealmList<ProductRateDetailsDatabaseModel> = realmListOf()
    var categorieWarmtenet: Int? = null
    var koudevermogen: Double? = null

    /**
     * Arguments are positional, so their order must match ProductRate's constructor; null fields
     * pass through unchanged.
     */
    fun toDomainModel(): ProductRate = ProductRate(
        isDoubleTariff,
        productRateDetails.map { it.toDomainModel() },
        categorieWarmtenet,
        koudevermogen
    )
}
