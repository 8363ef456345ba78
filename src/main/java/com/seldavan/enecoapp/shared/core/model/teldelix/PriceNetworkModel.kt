/*
 * Describes the serialized price payload and converts it to Realm database records or domain
 * objects.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceNetworkModel(
    @SerialName("total")
    val total: CurrencyAmountNetworkModel? = null,

    @SerialName("rating")
    val rating: RatingNetworkModel? = null,

    @SerialName("components")
    val components: List<PriceComponentNetworkModel>? = null
) {
    fun toDatabaseModel(): PriceDatabaseModel {
        return PriceDatabaseModel().apply {
            total = this@PriceNetworkModel.total?.toDatabaseModel()
            // Stored as the constant's name, e.g. CHEAP, not the lowercase serialized value.
            rating = this@PriceNetworkModel.rating?.name
            components = this@PriceNetworkModel.components?.map { it.toDatabaseModel() }?.toRealmList() ?: realmListOf()
        }
    }

    fun toDomainModel(): Price {
        return Price(
            total = total?.toDomainModel(),
            rating = rating?.let { Rating.valueOf(it.toString()) },
            components = components?.map { it.toDomainModel() }
        )
    }
}
