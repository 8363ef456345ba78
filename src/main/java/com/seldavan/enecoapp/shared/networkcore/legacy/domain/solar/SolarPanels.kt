/*
 * Immutable value holder for solar panel figures (costs, savings, payback time, roof area) that
 * other code reads.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import java.io.Serializable

/**
 * Carries both kotlinx.serialization and Java Serializable support; the yearly electricity saving
 * is a plain Long, unlike the other amount fields.
 */
@kotlinx.serialization.Serializable
data class SolarPanels(
    val numberOfSolarPanels: Int,
    val investment: CurrencyAmount,
    val yearlyElectricitySaving: Long,
    val yearlyAmountSaving: CurrencyAmount,
    val paybackTimeInYears: DecimalAmount,
    val roofArea: DecimalAmount
) : Serializable
