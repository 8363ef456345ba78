/*
 * Holds estimated savings and can give the money saving with its sign flipped.
 */
package com.seldavan.enecoapp.shared.common.domain.solar

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

@Serializable
data class SolarSimulation(
    val estimatedElectricitySaving: DecimalAmount,
    val estimatedAmountSaving: CurrencyAmount
) : java.io.Serializable {

    // The saving as a negative amount: x - 2x
    fun negativeEstimatedAmountSaving(): CurrencyAmount {
        // Uses only CurrencyAmount's minus and times operators; for example, a saving of 12.50
        // gives 12.50 - 25.00 = -12.50.
        return estimatedAmountSaving - (estimatedAmountSaving * 2)
    }
}
