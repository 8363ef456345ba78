/*
 * Extension properties that convert between ProductTypeEnum and AccountProductType in both
 * directions. Java code reaches them through the AccountProductTypeKt facade class. Most entries
 * map to the same-named value.
 */
@file:JvmName("AccountProductTypeKt")

package com.seldavan.enecoapp.shared.network.domain.customer

import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum

/**
 * Each listed ProductTypeEnum entry maps one-to-one onto the account type with the same name.
 */
val ProductTypeEnum.accountProductType: AccountProductType
    get() = when (this) {
        ProductTypeEnum.ELECTRICITY -> AccountProductType.ELECTRICITY
        ProductTypeEnum.WARMTH -> AccountProductType.WARMTH
        ProductTypeEnum.TAPWATER -> AccountProductType.TAPWATER
        ProductTypeEnum.GAS -> AccountProductType.GAS
        ProductTypeEnum.REDELIVERY -> AccountProductType.REDELIVERY
        ProductTypeEnum.PRODUCED -> AccountProductType.PRODUCED
        ProductTypeEnum.UNKNOWN -> AccountProductType.UNKNOWN
    }

val AccountProductType.productTypeEnum: ProductTypeEnum
    get() = when (this) {
        AccountProductType.ELECTRICITY -> ProductTypeEnum.ELECTRICITY
        AccountProductType.WARMTH -> ProductTypeEnum.WARMTH
        AccountProductType.TAPWATER -> ProductTypeEnum.TAPWATER
        AccountProductType.GAS -> ProductTypeEnum.GAS
        AccountProductType.REDELIVERY -> ProductTypeEnum.REDELIVERY
        AccountProductType.PRODUCED -> ProductTypeEnum.PRODUCED
        AccountProductType.UNKNOWN -> ProductTypeEnum.UNKNOWN
        // No ProductTypeEnum entry is used for this value, so the round trip loses information:
        // WARMTEWISSELAAR becomes UNKNOWN and converts back to UNKNOWN, not to itself.
        AccountProductType.WARMTEWISSELAAR -> ProductTypeEnum.UNKNOWN
    }
