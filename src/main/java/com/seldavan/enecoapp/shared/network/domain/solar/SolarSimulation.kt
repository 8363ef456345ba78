/*
 * Pairs a simulated yearly electricity saving with its money value, and can give that money value
 * as a negative amount.
 */
package com.seldavan.enecoapp.shared.network.domain.solar

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

@Serializable
data class SolarSimulation(val estimatedElectricitySaving: DecimalAmount,
                           val estimatedAmountSaving: CurrencyAmount) : java.io.Serializable {
    /**
     * Computes the negation through the amount's own operators: a saving of 10 gives 10 - (10 * 2)
     * = -10.
     */
    fun negativeEstimatedAmountSaving(): CurrencyAmount = estimatedAmountSaving - ((estimatedAmountSaving) * 2)
}
