/*
 * Holds the figures for one solar panel offer: panel count, investment, yearly savings, payback
 * time and roof area.
 */
package com.seldavan.enecoapp.shared.network.domain.solar

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

/**
 * Both kotlinx serialization and Java serialization apply here; yearlyElectricitySaving is a plain
 * Long, while the money fields use CurrencyAmount.
 */
@Serializable
data class SolarPanels(
    val numberOfSolarPanels: Int,
    val investment: CurrencyAmount,
    val yearlyElectricitySaving: Long,
    val yearlyAmountSaving: CurrencyAmount,
    val paybackTimeInYears: DecimalAmount,
    val roofArea: DecimalAmount
) : java.io.Serializable
