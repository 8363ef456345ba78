/*
 * Pairs an estimated electricity saving with its money saving, and can also give that money saving
 * negated.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

@Serializable
data class SolarSimulation(
    val estimatedElectricitySaving: DecimalAmount,
    val estimatedAmountSaving: CurrencyAmount,
) : java.io.Serializable {
    /**
     * Computes x - 2x, so 15 gives 15 - 30 = -15, provided the CurrencyAmount operators act
     * arithmetically.
     */
    fun negativeEstimatedAmountSaving(): CurrencyAmount =
        estimatedAmountSaving - (estimatedAmountSaving * 2)
}
