/*
 * Carries a solar panel proposal's figures as one immutable value, using currency and decimal
 * amount types.
 */
package com.seldavan.enecoapp.shared.common.domain.solar

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

/**
 * Both annotations let instances go through kotlinx serialization and Java object serialization
 * alike.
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
