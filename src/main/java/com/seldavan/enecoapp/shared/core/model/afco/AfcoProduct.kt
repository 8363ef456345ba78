/*
 * Holds one product as immutable values: its type, a marketing code and that code's type, plus
 * upsell and downsell codes with their discount codes, which default to null when omitted.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.ProductType

data class AfcoProduct(val productType: ProductType?,
                       val marketingProductCodeType: MarketingProductCodeType?,
                       val marketingProductCode: String?,
                       val upsellMarketingProductCode: String? = null,
                       val upsellDiscountCode: String? = null,
                       val downsellMarketingProductCode: String? = null,
                       val downsellDiscountCode: String? = null)
