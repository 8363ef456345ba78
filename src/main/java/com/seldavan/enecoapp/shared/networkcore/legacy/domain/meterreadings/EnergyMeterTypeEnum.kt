/*
 * Known meter kinds, each paired with the code that meter type strings are matched against.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

enum class EnergyMeterTypeEnum(val code: String) {

  ELECTRICITY("electricity"),

  GAS("gas"),

  WARMTH("warmth"),

  TAPWATER("tapwater");

  companion object {

    /**
     * Matches codes ignoring case, so "Gas" or "GAS" both give GAS; an unmatched code gives null
     * rather than a fallback value.
     */
    fun create(code: String): EnergyMeterTypeEnum? {
      return EnergyMeterTypeEnum.values().firstOrNull { value -> value.code.equals(code, ignoreCase = true) }
    }
  }
}
