/*
 * One bar piece: its currency amount, its share of the bar between 0 and 1, its energy type (null
 * for the fixed-cost piece) and an optional label.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

data class Segment(
    val amount: CurrencyAmount,
    val ratio: Double,
    val energyType: EnergyType?,
    val disruptionLabel: String? = null
)
