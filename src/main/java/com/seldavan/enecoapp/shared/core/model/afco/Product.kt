/*
 * Carries a nullable product type, a marketing product code, and upsell and downsell product and
 * discount codes.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.ProductType

data class Product(
    val productType: ProductType?,
    val marketingProductCode: String?,
    val upsellMarketingProductCode: String?,
    val upsellDiscountCode: String?,
    val downsellMarketingProductCode: String?,
    val downsellDiscountCode: String?
)
