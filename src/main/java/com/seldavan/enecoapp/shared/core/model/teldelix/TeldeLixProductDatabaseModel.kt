/*
 * Stores a product as an embedded Realm record, with its enum fields kept as strings, and converts
 * it into an immutable TeldeLixProduct domain object.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.core.model.shared.DenotationType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class TeldeLixProductDatabaseModel : EmbeddedRealmObject {
    // Stored as the enum name, mapped back in toDomainModel.
    var productType: String? = null
    var denotationType: String? = null
    var slices: RealmList<SliceDatabaseModel> = realmListOf()
    var averagePriceVat: VatDatabaseModel? = null
    var lowestPrice: VatDatabaseModel? = null
    var highestPrice: VatDatabaseModel? = null

    fun toDomainModel(): TeldeLixProduct {
        // A null string stays null, but a string that matches no ProductType constant makes
        // valueOf throw IllegalArgumentException.
        val type = productType?.let { ProductType.valueOf(it) }
        val denotation = denotationType?.let { DenotationType.valueOf(it) }
        // Slices are converted in their stored list order.
        val sliceList = slices.map { it.toDomainModel() }
        // Arguments are positional, so their order must match the TeldeLixProduct constructor
        // parameters.
        return TeldeLixProduct(
            type,
            denotation,
            sliceList,
            averagePriceVat?.toDomainModel(),
            lowestPrice?.toDomainModel(),
            highestPrice?.toDomainModel()
        )
    }
}
