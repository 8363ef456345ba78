/*
 * Picks a display unit for an energy amount from its EnergyType. The legacy network DecimalAmount
 * is first converted to the core type, so both types share one rule. Electricity-like types scale
 * to KILOWATT_HOUR, MEGAWATT_HOUR or GIGAWATT_HOUR. WARMTH uses the joule denotations. Gas and tap
 * water keep GAS. Two extension properties map EnergyType onto the legacy DenotationTypeEnum and
 * ProductTypeEnum.
 */
@file:JvmName("DenotatedAmountKt")

package com.seldavan.enecoapp.shared.networkcore.legacy.util

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toCoreDecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum

/**
 * Only converts to the core amount type and delegates, so the thresholds live in one place below.
 */
fun DecimalAmount.denotated(
    energyType: EnergyType
): DenotatedAmount = toCoreDecimalAmount().denotated(energyType)

/**
 * This is an exhaustive when over EnergyType with no else, so adding an enum entry breaks
 * compilation here until it is mapped.
 */
val EnergyType.denotationType: DenotationTypeEnum
    get() {
        return when (this) {
            EnergyType.ELECTRICITY -> DenotationTypeEnum.ELECTRICITY
            EnergyType.REDELIVERY -> DenotationTypeEnum.ELECTRICITY
            EnergyType.PRODUCED -> DenotationTypeEnum.ELECTRICITY
            EnergyType.SOLAR_INSIGHT -> DenotationTypeEnum.ELECTRICITY
            EnergyType.GAS -> DenotationTypeEnum.GAS
            EnergyType.WARMTH -> DenotationTypeEnum.WARMTH
            EnergyType.TAPWATER -> DenotationTypeEnum.TAPWATER
        }
    }

/**
 * Unlike denotationType, keeps REDELIVERY and PRODUCED distinct and sends SOLAR_INSIGHT to
 * UNKNOWN.
 */
val EnergyType.productType: ProductTypeEnum
    get() {
        return when (this) {
            EnergyType.ELECTRICITY -> ProductTypeEnum.ELECTRICITY
            EnergyType.REDELIVERY -> ProductTypeEnum.REDELIVERY
            EnergyType.PRODUCED -> ProductTypeEnum.PRODUCED
            EnergyType.SOLAR_INSIGHT -> ProductTypeEnum.UNKNOWN
            EnergyType.GAS -> ProductTypeEnum.GAS
            EnergyType.WARMTH -> ProductTypeEnum.WARMTH
            EnergyType.TAPWATER -> ProductTypeEnum.TAPWATER
        }
    }

fun com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount.denotated(
    energyType: EnergyType
): DenotatedAmount {
    // The same four electricity-like types that denotationType maps to ELECTRICITY take this
    // branch. Any type not matched here or below throws.
    return if(energyType == EnergyType.ELECTRICITY || energyType == EnergyType.REDELIVERY || energyType == EnergyType.PRODUCED || energyType == EnergyType.SOLAR_INSIGHT)
        when {
            // Comparisons are strict. A whole part of 2_500_000 gives GIGAWATT_HOUR with scale +
            // 6. A whole part of exactly 1_000_000 or 150_000 gives MEGAWATT_HOUR with scale + 3.
            // A whole part of 99_999 stays KILOWATT_HOUR unchanged.
            this.wholePart() > 1_000_000 -> DenotatedAmount(amount = this.newInstance(value, this.scale + 6), denotation = Denotation.GIGAWATT_HOUR)
            this.wholePart() > 99_999 -> DenotatedAmount(amount = this.newInstance(value, this.scale + 3), denotation = Denotation.MEGAWATT_HOUR)
            else -> DenotatedAmount(amount = this, denotation = Denotation.KILOWATT_HOUR)
        }

    else if (energyType == EnergyType.GAS || energyType == EnergyType.TAPWATER)
        // GAS and TAPWATER are never rescaled and share the single GAS denotation.
        DenotatedAmount(this, Denotation.GAS)

    else if (energyType == EnergyType.WARMTH)
        when {
            // These are the same strict thresholds and scale shifts as electricity, mapped to
            // PETAJOULE, TERAJOULE and otherwise GIGAJOULE.
            this.wholePart() > 1_000_000 -> DenotatedAmount(amount = this.newInstance(value, this.scale + 6), denotation = Denotation.PETAJOULE)
            this.wholePart()  > 99_999 -> DenotatedAmount(amount = this.newInstance(value, this.scale + 3), denotation = Denotation.TERAJOULE)
            else -> DenotatedAmount(amount = this, denotation = Denotation.GIGAJOULE)
        }
    else throw Exception("Could not find denotation for $this and for $energyType")
}
