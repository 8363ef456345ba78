/*
 * A serializable product type keeps the raw name and category strings and parses them into enums
 * through their create functions each time they are read.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.products

import kotlinx.serialization.Serializable

@Serializable
data class ProductType(
    val name: String,
    val category: String,
    val marketingCode: String? = null,
    val rateCode: String
) : java.io.Serializable {
    companion object {
        /**
         * Lists the same four names that energyMeterType maps to a meter type.
         */
        val PRODUCTS_WHICH_HAVE_METERS: List<ProductNameEnum> =
            listOf(ProductNameEnum.ELECTRICITY, ProductNameEnum.GAS, ProductNameEnum.WARMTH, ProductNameEnum.TAPWATER)

        val PRODUCTS_WHICH_HAVE_MAINTENANCE: List<ProductNameEnum> =
            listOf(ProductNameEnum.KETELCOMFORT)
    }

    /**
     * This is nullable, so callers must handle a null category.
     */
    val productCategoryEnum: ProductCategoryEnum?
        get() {
            return ProductCategoryEnum.create(category)
        }

    val productNameEnum: ProductNameEnum
        get() {
            return ProductNameEnum.create(name)
        }
}
