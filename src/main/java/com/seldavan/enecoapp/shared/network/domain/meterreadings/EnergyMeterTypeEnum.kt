/*
 * Maps meter type code strings to enum constants.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

enum class EnergyMeterTypeEnum(val code: String) {

    ELECTRICITY("electricity"),
    GAS("gas"),
    WARMTH("warmth"),
    TAPWATER("tapwater");

    companion object {
        /**
         * Codes are compared ignoring case, so "Gas" yields GAS, while an unlisted code such as
         * "water" yields null.
         */
        fun create(code: String): EnergyMeterTypeEnum? {
            return values().firstOrNull { it.code.equals(code, ignoreCase = true) }
        }
    }
}
