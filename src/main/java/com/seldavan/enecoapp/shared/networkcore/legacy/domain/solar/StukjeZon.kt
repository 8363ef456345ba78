/*
 * Holds a current count with its maximum, a price, and yearly electricity and money savings as one
 * immutable value.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Both kotlinx serialization and Java serialization apply to this class.
 */
@Serializable
data class StukjeZon(
    val currentNumber: Int,
    val maximum: Int,
    val price: CurrencyAmount,
    val yearlyElectricitySaving: Long,
    val yearlyAmountSaving: CurrencyAmount
) : JavaSerializable
