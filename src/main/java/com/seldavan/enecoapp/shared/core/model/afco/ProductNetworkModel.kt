/*
 * Reads a product from serialized input with kotlinx.serialization and copies it into a database
 * model, storing the product type by its name.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.ProductTypeNetworkModel

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class ProductNetworkModel(
    @Required
    val productType: ProductTypeNetworkModel? = null,
    val marketingProductCode: String? = null,
    val upsellMarketingProductCode: String? = null,
    val upsellDiscountCode: String? = null,
    val downsellMarketingProductCode: String? = null,
    val downsellDiscountCode: String? = null
) {

    /**
     * Inside apply the receiver is the new model, so the labelled this is needed to read this
     * instance's fields.
     */
    fun toDatabaseModel(): ProductDatabaseModel = ProductDatabaseModel().apply {
        // The type is stored by its name; a null type leaves this field null.
        productType = this@ProductNetworkModel.productType?.name
        marketingProductCode = this@ProductNetworkModel.marketingProductCode
        upsellMarketingProductCode = this@ProductNetworkModel.upsellMarketingProductCode
        upsellDiscountCode = this@ProductNetworkModel.upsellDiscountCode
        downsellMarketingProductCode = this@ProductNetworkModel.downsellMarketingProductCode
        downsellDiscountCode = this@ProductNetworkModel.downsellDiscountCode
    }
}
