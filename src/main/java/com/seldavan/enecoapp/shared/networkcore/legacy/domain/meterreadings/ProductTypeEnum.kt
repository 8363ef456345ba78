package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum

/**
 * The type strings are the product codes the API sends and create matches against.
 */
enum class ProductTypeEnum(val type: String) {
    ELECTRICITY("electricity"),
    GAS("gas"),
    REDELIVERY("redelivery"),
    PRODUCED("produced"),
    WARMTH("warmth"),
    TAPWATER("tapwater"),
    UNKNOWN("unknown");

    /**
     * UNKNOWN has no energy type.
     */
    val energyType: EnergyType?
        get() = when (this) {
            ELECTRICITY -> EnergyType.ELECTRICITY
            GAS -> EnergyType.GAS
            REDELIVERY -> EnergyType.REDELIVERY
            PRODUCED -> EnergyType.PRODUCED
            WARMTH -> EnergyType.WARMTH
            TAPWATER -> EnergyType.TAPWATER
            UNKNOWN -> null
        }

    /**
     * REDELIVERY is measured like ELECTRICITY and shares its denotation.
     */
    val denotationType: DenotationTypeEnum
        get() = when (this) {
            ELECTRICITY, REDELIVERY -> DenotationTypeEnum.ELECTRICITY
            GAS -> DenotationTypeEnum.GAS
            PRODUCED -> DenotationTypeEnum.PRODUCED
            WARMTH -> DenotationTypeEnum.WARMTH
            TAPWATER -> DenotationTypeEnum.TAPWATER
            UNKNOWN -> DenotationTypeEnum.UNKNOWN
        }

    companion object {
        /**
         * Matching ignores case; an unmatched string gives UNKNOWN.
         */
        fun create(type: String?): ProductTypeEnum =
            entries.find { it.type.equals(type, ignoreCase = true) } ?: UNKNOWN
    }
}
