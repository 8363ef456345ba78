/*
 * Describes one usage chart bar: its height (0 by default), energy type and collector type
 * (CollectorType.Default by default); getColor returns selectedColor when selected, otherwise
 * color.
 */
package com.seldavan.enecoapp.consumption.chart

import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.CollectorType

data class UsageBarInfo(
    val height: Int = 0,
    val color: Int,
    val selectedColor: Int,
    val type: UsageEnergyType,
    val collectorType: CollectorType = CollectorType.Default
) {
    fun getColor(selected: Boolean): Int = if (selected) selectedColor else color
}
