/*
 * Holds a product rate as read from serialized data and turns it into a storage model or a domain
 * model. Each rate detail is converted through that detail's own matching method. The
 * double-tariff flag is read from the key IsDoubleTariff.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductRateNetworkModel(
    @SerialName("IsDoubleTariff")
    val isDoubleTariff: Boolean? = null,
    val productRateDetails: List<ProductRateDetailsNetworkModel> = emptyList(),
    val categorieWarmtenet: Int? = null,
    val koudevermogen: Double? = null,
) {
    fun toDatabaseModel(): ProductRateDatabaseModel {
        val model = ProductRateDatabaseModel()
        model.isDoubleTariff = isDoubleTariff
        // Details are mapped one by one and then packed by ListConverter into the database model's
        // field; an absent list arrives here as empty.
        model.productRateDetails = ListConverter<ProductRateDetailsDatabaseModel>().toDatabase(
            productRateDetails.map { it.toDatabaseModel() })
        model.categorieWarmtenet = categorieWarmtenet
        model.koudevermogen = koudevermogen
        return model
    }

    fun toDomainModel(): ProductRate = ProductRate(
        isDoubleTariff = isDoubleTariff,
        productRateDetails = productRateDetails.map { it.toDomainModel() },
        categorieWarmtenet = categorieWarmtenet,
        koudevermogen = koudevermogen,
    )
}
