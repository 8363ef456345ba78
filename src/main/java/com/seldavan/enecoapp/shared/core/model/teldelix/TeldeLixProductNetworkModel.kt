/*
 * Converts a serializable network payload for a dynamic-pricing product into either a Realm
 * database model or a domain model. Each conversion maps the fields one by one and hands nested
 * slices and price values to their own converters. A missing field stays null, except slices in
 * the database model, which become an empty Realm list.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import io.realm.kotlin.ext.toRealmList
import com.seldavan.enecoapp.shared.core.model.shared.DenotationType
import com.seldavan.enecoapp.shared.core.model.shared.DenotationTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.core.model.shared.ProductTypeNetworkModel
import kotlinx.serialization.Serializable
import io.realm.kotlin.ext.realmListOf

@Serializable
data class TeldeLixProductNetworkModel(
    val productType: ProductTypeNetworkModel? = null,
    val denotationType: DenotationTypeNetworkModel? = null,
    val slices: List<SliceNetworkModel>? = null,
    val averagePriceVat: VatNetworkModel? = null,
    val lowestPrice: VatNetworkModel? = null,
    val highestPrice: VatNetworkModel? = null
) {

    fun toDatabaseModel(): TeldeLixProductDatabaseModel {
        return TeldeLixProductDatabaseModel().also {
            // Enums are stored as their constant name strings rather than as objects.
            it.productType = productType?.name
            it.denotationType = denotationType?.name
            // A null slice list is stored as an empty Realm list, not as null.
            it.slices = slices?.map { slice -> slice.toDatabaseModel() }?.toRealmList() ?: realmListOf()
            it.averagePriceVat = averagePriceVat?.toDatabaseModel()
            it.lowestPrice = lowestPrice?.toDatabaseModel()
            it.highestPrice = highestPrice?.toDatabaseModel()
        }
    }

    fun toDomainModel(): TeldeLixProduct {
        return TeldeLixProduct(
            productType = productType?.let {
                // This depends on the network value's toString() matching a ProductType constant
                // name, because valueOf throws IllegalArgumentException otherwise.
                ProductType.valueOf(it.toString())
            },
            denotationType = denotationType?.let {
                DenotationType.valueOf(it.toString())
            },
            slices = slices?.map { slice ->
                slice.toDomainModel()
            },
            averagePriceVat = averagePriceVat?.toDomainModel(),
            lowestPrice = lowestPrice?.toDomainModel(),
            highestPrice = highestPrice?.toDomainModel()
        )
    }
}
