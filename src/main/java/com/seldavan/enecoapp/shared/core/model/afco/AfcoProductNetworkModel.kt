/*
 * Maps one product record received from the network into two shapes: a database model filled field
 * by field, and a domain object. Both conversions copy the five code strings unchanged and differ
 * only in how the two type fields are carried.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.core.model.shared.ProductTypeNetworkModel
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class AfcoProductNetworkModel(
    @Required
    val productType: ProductTypeNetworkModel? = null,
    @Required
    val marketingProductCodeType: MarketingProductCodeTypeNetworkModel? = null,
    val marketingProductCode: String? = null,
    val upsellMarketingProductCode: String? = null,
    val upsellDiscountCode: String? = null,
    val downsellMarketingProductCode: String? = null,
    val downsellDiscountCode: String? = null
) {

    /**
     * The two type fields are stored as their name strings, and null stays null.
     */
    fun toDatabaseModel() = AfcoProductDatabaseModel().also { databaseModel ->
        databaseModel.productType = productType?.name
        databaseModel.marketingProductCodeType = marketingProductCodeType?.name
        databaseModel.marketingProductCode = marketingProductCode
        databaseModel.upsellMarketingProductCode = upsellMarketingProductCode
        databaseModel.upsellDiscountCode = upsellDiscountCode
        databaseModel.downsellMarketingProductCode = downsellMarketingProductCode
        databaseModel.downsellDiscountCode = downsellDiscountCode
    }

    /**
     * The two type fields are rebuilt by valueOf on their string form, so a network value whose
     * text matches no domain constant name throws instead of mapping to null.
     */
    fun toDomainModel() = AfcoProduct(
        productType = productType?.let { ProductType.valueOf(it.toString()) },
        marketingProductCodeType = marketingProductCodeType?.let { MarketingProductCodeType.valueOf(it.toString()) },
        marketingProductCode = marketingProductCode,
        upsellMarketingProductCode = upsellMarketingProductCode,
        upsellDiscountCode = upsellDiscountCode,
        downsellMarketingProductCode = downsellMarketingProductCode,
        downsellDiscountCode = downsellDiscountCode
    )
}
