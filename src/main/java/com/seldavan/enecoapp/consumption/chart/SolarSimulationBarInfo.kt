/*
 * Describes a solar simulation bar: its height (0 by default), colors and energy type;
 * getColor(true) returns selectedColor.
 */
package com.seldavan.enecoapp.consumption.chart

import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType

data class SolarSimulationBarInfo(
    val height: Int = 0,
    val color: Int,
    val selectedColor: Int,
    val type: UsageEnergyType
) {
    fun getColor(selected: Boolean): Int = if (selected) selectedColor else color
}
