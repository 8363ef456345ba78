/*
 * Holds an order record read from the network, with every field optional, and turns it into either
 * the domain order or the database model. Each field is copied unchanged except the product type,
 * which is carried across by its name.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.core.model.shared.ProductTypeNetworkModel
import kotlinx.serialization.Serializable

@Serializable
data class LorveZoOrderNetworkModel(
    val contractDurationInYears: Int? = null,
    val productType: ProductTypeNetworkModel? = null,
    val isDynamicPricingProduct: Boolean? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val isContractRenewal: Boolean? = null
) {
    fun toDomainModel(): LorveZoOrder {
        // A null product type stays null. Otherwise the string form of the network value must
        // exactly match a ProductType constant name, or valueOf throws IllegalArgumentException.
        return LorveZoOrder(
            contractDurationInYears = contractDurationInYears,
            productType = productType?.let { ProductType.valueOf(it.toString()) },
            isDynamicPricingProduct = isDynamicPricingProduct,
            startDate = startDate,
            endDate = endDate,
            isContractRenewal = isContractRenewal
        )
    }

    fun toDatabaseModel(): LorveZoOrderDatabaseModel {
        val databaseModel = LorveZoOrderDatabaseModel()
        databaseModel.contractDurationInYears = contractDurationInYears
        // Saved as the constant's name string, so a null product type leaves the stored value
        // null.
        databaseModel.productType = productType?.name
        databaseModel.isDynamicPricingProduct = isDynamicPricingProduct
        databaseModel.startDate = startDate
        databaseModel.endDate = endDate
        databaseModel.isContractRenewal = isContractRenewal
        return databaseModel
    }
}
