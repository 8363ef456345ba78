/*
 * Holds a product choice embedded in a parent Realm object. Enum values are stored by constant
 * name and turned back into ProductType and MarketingProductCodeType when an AfcoProduct is built.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import io.realm.kotlin.types.EmbeddedRealmObject

class AfcoProductDatabaseModel : EmbeddedRealmObject {
    var productType: String? = null
    var marketingProductCodeType: String? = null
    var marketingProductCode: String? = null
    var upsellMarketingProductCode: String? = null
    var upsellDiscountCode: String? = null
    var downsellMarketingProductCode: String? = null
    var downsellDiscountCode: String? = null

    fun toDomainModel(): AfcoProduct = AfcoProduct(
        productType = productType?.let { ProductType.valueOf(it) },
        marketingProductCodeType = marketingProductCodeType?.let { MarketingProductCodeType.valueOf(it) },
        marketingProductCode = marketingProductCode,
        upsellMarketingProductCode = upsellMarketingProductCode,
        upsellDiscountCode = upsellDiscountCode,
        downsellMarketingProductCode = downsellMarketingProductCode,
        downsellDiscountCode = downsellDiscountCode
    )
}
