/*
 * Maps an energy type to three labels: a code, an English name and a display name.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.util.EnergyType

private val EnergyTypeNames: (EnergyType) -> List<String> = { energyType ->
    when (energyType) {
        EnergyType.ELECTRICITY -> listOf("ELK", "Electricity", "Stroom I - normaal")
        EnergyType.GAS -> listOf("GAS", "Gas", "Gas")
        EnergyType.WARMTH -> listOf("WARMTH", "Warmth", "Warmte")
        EnergyType.TAPWATER -> listOf("TAPWATER", "Tapwater", "Tapwater")
        else -> listOf("", "", "")
    }
}
