/*
 * Holds a solar item's current number and maximum, its price, and its yearly electricity and money
 * savings.
 */
package com.seldavan.enecoapp.shared.common.domain.solar

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

/**
 * Works with both kotlinx.serialization and Java serialization, so CurrencyAmount must support
 * both for either to succeed.
 */
@Serializable
data class StukjeZon(
    val currentNumber: Int,
    val maximum: Int,
    val price: CurrencyAmount,
    val yearlyElectricitySaving: Long,
    val yearlyAmountSaving: CurrencyAmount
) : java.io.Serializable
