/*
 * Lists the energy kinds with their lowercase string codes, maps each to a DenotationTypeEnum, and
 * parses codes back into values.
 */
package com.seldavan.enecoapp.shared.network.util

import com.seldavan.enecoapp.shared.network.domain.common.DenotationTypeEnum

import java.io.Serializable

enum class EnergyType(val code: String) : Serializable {

    ELECTRICITY("electricity"),
    REDELIVERY("redelivery"),
    PRODUCED("produced"),
    GAS("gas"),
    WARMTH("warmth"),
    TAPWATER("tapwater"),
    SOLAR_INSIGHT("solar-insight");

    /**
     * The electricity-like kinds (redelivery, produced and solar insight) share the ELECTRICITY
     * denotation type.
     */
    val denotationType: DenotationTypeEnum
        get() = when(this) {
            ELECTRICITY -> DenotationTypeEnum.ELECTRICITY
            REDELIVERY -> DenotationTypeEnum.ELECTRICITY
            PRODUCED -> DenotationTypeEnum.ELECTRICITY
            GAS -> DenotationTypeEnum.GAS
            WARMTH -> DenotationTypeEnum.WARMTH
            SOLAR_INSIGHT -> DenotationTypeEnum.ELECTRICITY
            TAPWATER -> DenotationTypeEnum.TAPWATER
        }

    companion object {
        val allCases = values().asList()

        fun create(code: String): EnergyType? {
            // Matching ignores case, so "Solar-Insight" gives SOLAR_INSIGHT; an unknown code gives
            // null rather than throwing.
            return values().firstOrNull { it.code.compareTo(code, ignoreCase = true) == 0 }
        }
    }
}
