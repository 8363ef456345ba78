/*
 * Holds product codes as an embedded Realm object and turns them into a Product, mapping the
 * stored type text back to a ProductType.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.ProductType

import io.realm.kotlin.types.EmbeddedRealmObject

open class ProductDatabaseModel() : EmbeddedRealmObject {
    /**
     * Stores a ProductType constant name as text; null means no type.
     */
    var `productType`: String? = null

    var `marketingProductCode`: String? = null

    var `upsellMarketingProductCode`: String? = null

    var `upsellDiscountCode`: String? = null

    var `downsellMarketingProductCode`: String? = null

    var `downsellDiscountCode`: String? = null

    /**
     * valueOf throws if the stored text matches no ProductType constant name exactly; the other
     * fields pass through unchanged.
     */
    fun toDomainModel() = Product(
        productType = this.productType?.let { ProductType.valueOf(it) },
        marketingProductCode = this.marketingProductCode,
        upsellMarketingProductCode = this.upsellMarketingProductCode,
        upsellDiscountCode = this.upsellDiscountCode,
        downsellMarketingProductCode = this.downsellMarketingProductCode,
        downsellDiscountCode = this.downsellDiscountCode
    )
}
