/*
 * Holds a solar item's current number against a maximum, its price, and yearly electricity and
 * money savings.
 */
package com.seldavan.enecoapp.shared.network.domain.solar

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import java.io.Serializable

/**
 * The kotlinx annotation enables format encoding; java.io.Serializable separately allows Java
 * object serialization.
 */
@kotlinx.serialization.Serializable
data class StukjeZon(
    val currentNumber: Int,
    val maximum: Int,
    val price: CurrencyAmount,
    val yearlyElectricitySaving: Long,
    val yearlyAmountSaving: CurrencyAmount
) : Serializable
