/*
 * Extensions map a product's parsed name to an energy meter type, then use that type to decide
 * whether the product can have a meter, whether it has details, and which of the given meters
 * belongs to it.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.products

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeterTypeEnum

val Product.canHaveMeter: Boolean
    get() = type.productNameEnum.energyMeterType != null

val Product.hasDetails: Boolean
    get() = canHaveMeter || allProductRates.isNotEmpty()

/**
 * Returns the first meter whose type equals the product's mapped type; the non-null check means a
 * product with no mapped type never matches a meter that lacks a type, so the result is null.
 */
fun Product.matchingMeter(meters: List<EnergyMeter>): EnergyMeter? {
    val energyMeterType = type.productNameEnum.energyMeterType
    return meters.find { it.energyMeterTypeEnum != null && it.energyMeterTypeEnum == energyMeterType }
}

val ProductNameEnum.energyMeterType: EnergyMeterTypeEnum?
    get() {
        // Only these four names map to a meter type, and every other name, such as KETELCOMFORT,
        // gives null.
        return when (this) {
            ProductNameEnum.ELECTRICITY -> EnergyMeterTypeEnum.ELECTRICITY
            ProductNameEnum.GAS -> EnergyMeterTypeEnum.GAS
            ProductNameEnum.WARMTH -> EnergyMeterTypeEnum.WARMTH
            ProductNameEnum.TAPWATER -> EnergyMeterTypeEnum.TAPWATER
            else -> null
        }
    }
