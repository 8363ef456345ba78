/*
 * Picks a display unit for a DecimalAmount from its energy type and size, and maps each EnergyType
 * to its ProductTypeEnum.
 */
package com.seldavan.enecoapp.shared.network.util

import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum

fun DecimalAmount.denotated(energyType: EnergyType): DenotatedAmount {
    return when (energyType) {
        EnergyType.ELECTRICITY, EnergyType.REDELIVERY, EnergyType.PRODUCED, EnergyType.SOLAR_INSIGHT -> {
            // The test is strictly greater-than, so a whole part of exactly 1,000,000 falls
            // through to megawatt-hours, and 100,000 is the smallest megawatt-hour value; for
            // example, 1,500,000 gives GIGAWATT_HOUR with its scale raised by 6.
            if (wholePart() > 1_000_000) {
                return DenotatedAmount(copy(value = value, scale = scale + 6), Denotation.GIGAWATT_HOUR)
            }
            if (wholePart() > 99_999) {
                return DenotatedAmount(copy(value = value, scale = scale + 3), Denotation.MEGAWATT_HOUR)
            }
            return DenotatedAmount(this, Denotation.KILOWATT_HOUR)
        }
        // Gas and tap water never change unit by size.
        EnergyType.GAS, EnergyType.TAPWATER -> DenotatedAmount(this, Denotation.GAS)

        EnergyType.WARMTH -> {
            // The thresholds match electricity: above 1,000,000 adds 6 to scale as PETAJOULE, and
            // above 99,999 adds 3 as TERAJOULE.
            if (wholePart() > 1_000_000) {
                return DenotatedAmount(copy(value = value, scale = scale + 6), Denotation.PETAJOULE)
            }
            if (wholePart() > 99_999) {
                return DenotatedAmount(copy(value = value, scale = scale + 3), Denotation.TERAJOULE)
            } else DenotatedAmount(this, Denotation.GIGAJOULE)
        }
        else -> throw Exception("Could not find denotation for $this and for $energyType")
    }
}

val EnergyType.productType: ProductTypeEnum
    get() = when (this) {
        EnergyType.ELECTRICITY -> ProductTypeEnum.ELECTRICITY
        EnergyType.GAS -> ProductTypeEnum.GAS
        EnergyType.WARMTH -> ProductTypeEnum.WARMTH
        EnergyType.TAPWATER -> ProductTypeEnum.TAPWATER
        EnergyType.REDELIVERY -> ProductTypeEnum.REDELIVERY
        EnergyType.PRODUCED -> ProductTypeEnum.PRODUCED
        // Solar insight has no product type of its own.
        EnergyType.SOLAR_INSIGHT -> ProductTypeEnum.UNKNOWN
    }
