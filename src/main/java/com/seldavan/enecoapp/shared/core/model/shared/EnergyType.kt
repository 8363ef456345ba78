/*
 * Energy kinds with lowercase codes, Java-serializable, with lookup from a code string.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import java.io.Serializable
import kotlin.enums.EnumEntries

enum class EnergyType(
  val code: String,
) : Serializable {
  ELECTRICITY("electricity"),
  REDELIVERY("redelivery"),
  PRODUCED("produced"),
  GAS("gas"),
  WARMTH("warmth"),
  TAPWATER("tapwater"),
  SOLAR_INSIGHT("solar-insight");

  companion object {
    /** all entries of this enum */
    val allCases: EnumEntries<EnergyType> = EnergyType.entries

    /**
     * Matching ignores case, so create("GAS") gives GAS; unknown codes give null.
     */
    fun create(code: String): EnergyType? =
      EnergyType.entries.find { it.code.compareTo(code, ignoreCase = true) == 0 }
  }
}
