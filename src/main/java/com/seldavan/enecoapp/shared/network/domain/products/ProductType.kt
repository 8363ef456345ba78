/*
 * Describes a product's type and derives enum views of its name and category. The name enum
 * decides whether meter details should be loaded and whether the product counts as a maintenance
 * product.
 */
package com.seldavan.enecoapp.shared.network.domain.products

import java.io.Serializable

import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class ProductType(
    val name: String,

    val category: String,
    val marketingCode: String? = null,
    val rateCode: String
) : Serializable {

    /**
     * Recomputed from category on every access rather than stored.
     */
    val productCategoryEnum: ProductCategoryEnum?
        get() = ProductCategoryEnum.create(category)

    val productNameEnum: ProductNameEnum
        get() = ProductNameEnum.create(name)

    fun isMaintenanceProduct() = PRODUCTS_WHICH_HAVE_MAINTENANCE.contains(productNameEnum)

    fun shouldLoadMeterDetails() = PRODUCTS_WHICH_HAVE_METERS.contains(productNameEnum)

    companion object {
        // shouldLoadMeterDetails checks membership in this list with contains, so adding a name
        // here enables meter loading for that product.
        val PRODUCTS_WHICH_HAVE_METERS: List<ProductNameEnum> = listOf(
            ProductNameEnum.ELECTRICITY,
            ProductNameEnum.GAS,
            ProductNameEnum.WARMTH,
            ProductNameEnum.TAPWATER,
        )

        val PRODUCTS_WHICH_HAVE_MAINTENANCE: List<ProductNameEnum> = listOf(
            ProductNameEnum.KETELCOMFORT,
        )
    }
}
