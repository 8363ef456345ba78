/*
 * Serializable network form of the last active product, convertible into a database record or a
 * domain object. Null fields stay null in both conversions.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import com.seldavan.enecoapp.shared.core.model.shared.ProductCategory
import com.seldavan.enecoapp.shared.core.model.shared.ProductCategoryNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.core.model.shared.ProductTypeNetworkModel
import kotlinx.serialization.Serializable

@Serializable
data class LastActiveProductTypeNetworkModel(
    val name: ProductTypeNetworkModel? = null,
    val category: ProductCategoryNetworkModel? = null,
    val marketingCode: String? = null
) {

    fun toDatabaseModel(): LastActiveProductTypeDatabaseModel {
        return LastActiveProductTypeDatabaseModel()
            .apply {
                // Stores the name property of the type and category as plain strings, so the
                // database record holds no network types.
                this.name = this@LastActiveProductTypeNetworkModel.name?.name
                this.category = this@LastActiveProductTypeNetworkModel.category?.name
                this.marketingCode = this@LastActiveProductTypeNetworkModel.marketingCode
            }
    }

    fun toDomainModel(): LastActiveProductType {
        return LastActiveProductType(
            name = this.name?.let {
                // Looks up the ProductType constant whose name equals this value's toString(); a
                // string with no matching constant makes valueOf throw IllegalArgumentException.
                ProductType.valueOf(
                    it.toString()
                )
            },
            category = this.category?.let {
                // Category is resolved the same way, so both network enums must produce strings
                // matching the domain constant names.
                ProductCategory.valueOf(
                    it.toString()
                )
            },
            marketingCode = this.marketingCode
        )
    }
}
