/*
 * Maps an energy type to a fixed list of three product name strings; any type other than the four
 * listed gets three empty strings, so the list always has three entries.
 */
package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.common.util.EnergyType

object MeterReadingProductNames : (EnergyType) -> List<String> {
    override fun invoke(energyType: EnergyType): List<String> = when (energyType) {
        EnergyType.ELECTRICITY -> listOf("ELK", "Electricity", "Stroom I - normaal")
        EnergyType.GAS -> listOf("GAS", "Gas", "Gas")
        EnergyType.WARMTH -> listOf("WARMTH", "Warmth", "Warmte")
        EnergyType.TAPWATER -> listOf("TAPWATER", "Tapwater", "Tapwater")
        else -> listOf("", "", "")
    }
}
