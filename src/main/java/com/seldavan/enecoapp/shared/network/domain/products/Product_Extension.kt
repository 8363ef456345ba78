/*
 * Extension helpers that link a product to energy meters through its name enum. Only electricity,
 * gas, warmth and tapwater map to a meter type. That mapping decides canHaveMeter, feeds
 * hasDetails, and selects the meter that matchingMeter returns.
 */
package com.seldavan.enecoapp.shared.network.domain.products

import com.seldavan.enecoapp.shared.network.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.network.domain.meterreadings.EnergyMeterTypeEnum

val Product.canHaveMeter: Boolean
    get() = type.productNameEnum.getEnergyMeterType() != null


/**
 * Convert the ProductNameEnum to EnergyMeterTypeEnum
 */
fun ProductNameEnum.getEnergyMeterType(): EnergyMeterTypeEnum? {
    return when (this) {
        ProductNameEnum.ELECTRICITY -> EnergyMeterTypeEnum.ELECTRICITY
        ProductNameEnum.GAS -> EnergyMeterTypeEnum.GAS
        ProductNameEnum.WARMTH -> EnergyMeterTypeEnum.WARMTH
        ProductNameEnum.TAPWATER -> EnergyMeterTypeEnum.TAPWATER
        else -> null
    }
}

/**
 * True for meter products even without rate details. Otherwise it needs a non-empty
 * productRateDetails list, and a null productRate counts as empty.
 */
val Product.hasDetails: Boolean
    get() = canHaveMeter || (!this.productRate?.productRateDetails.isNullOrEmpty())

/**
 * Match up the product with the meter
 */
fun Product.matchingMeter(meters: List<EnergyMeter>): EnergyMeter? {
    // For a non-meter product this is null, and the non-null check below then yields null instead
    // of matching meters that have no type. When several meters share the type, the first in the
    // list wins.
    val energyMeterType = type.productNameEnum.getEnergyMeterType()
    return meters.firstOrNull {
        it.energyMeterTypeEnum != null &&
                it.energyMeterTypeEnum == energyMeterType
    }
}
