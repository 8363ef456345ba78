/*
 * Holds a budget bar's height, its normal and selected colors, and its energy type; getColor picks
 * between the two colors.
 */
package com.seldavan.enecoapp.consumption.chart

import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType

data class BudgetBarInfo(
    val height: Int = 0,
    val color: Int,
    val selectedColor: Int,
    val type: UsageEnergyType
) {
    fun getColor(selected: Boolean): Int = if (selected) selectedColor else color
}
