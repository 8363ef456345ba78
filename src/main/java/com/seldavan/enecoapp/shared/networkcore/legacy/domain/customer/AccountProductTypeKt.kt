/*
 * Translates each account product kind into the meter-reading product enum of the same name,
 * except WARMTEWISSELAAR, which maps to UNKNOWN.
 */
@file:JvmName("AccountProductTypeKt")

package com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum

val AccountProductType.productTypeEnum: ProductTypeEnum
    get() = when (this) {
        AccountProductType.ELECTRICITY -> ProductTypeEnum.ELECTRICITY
        AccountProductType.WARMTH -> ProductTypeEnum.WARMTH
        AccountProductType.TAPWATER -> ProductTypeEnum.TAPWATER
        AccountProductType.GAS -> ProductTypeEnum.GAS
        AccountProductType.REDELIVERY -> ProductTypeEnum.REDELIVERY
        AccountProductType.PRODUCED -> ProductTypeEnum.PRODUCED
        AccountProductType.UNKNOWN -> ProductTypeEnum.UNKNOWN
        AccountProductType.WARMTEWISSELAAR -> ProductTypeEnum.UNKNOWN
    }
