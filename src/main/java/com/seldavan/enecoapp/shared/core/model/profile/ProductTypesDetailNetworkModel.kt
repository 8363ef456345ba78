/*
 * Holds a product type and dynamic-pricing flag decoded from JSON, and copies both into a database
 * model or a domain model.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProductTypesDetailNetworkModel(
    val productType: ProfileAccountProductTypeNetworkModel? = null,
    val isDynamicPricing: Boolean? = null
) {
    fun toDatabaseModel(): ProductTypesDetailDatabaseModel {
        val model = ProductTypesDetailDatabaseModel()
        // Stored as the enum constant's name string; a null type stays null.
        model.productType = productType?.name
        model.isDynamicPricing = isDynamicPricing
        return model
    }

    fun toDomainModel(): ProductTypesDetail {
        // valueOf throws IllegalArgumentException if the productType's toString() text names no
        // ProfileAccountProductType constant.
        return ProductTypesDetail(
            productType = productType?.let { ProfileAccountProductType.valueOf(it.toString()) },
            isDynamicPricing = isDynamicPricing
        )
    }
}
