/*
 * Converts an AfcoProduct into an AfcoProductNetworkModel: the five code fields are copied
 * unchanged, while productType and marketingProductCodeType go through their toNetworkModel
 * extensions, and a null value stays null.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun AfcoProduct.toNetworkModel(): AfcoProductNetworkModel =
    AfcoProductNetworkModel(
        productType = productType?.toNetworkModel(),
        marketingProductCodeType = marketingProductCodeType?.toNetworkModel(),
        marketingProductCode = marketingProductCode,
        upsellMarketingProductCode = upsellMarketingProductCode,
        upsellDiscountCode = upsellDiscountCode,
        downsellMarketingProductCode = downsellMarketingProductCode,
        downsellDiscountCode = downsellDiscountCode
    )
