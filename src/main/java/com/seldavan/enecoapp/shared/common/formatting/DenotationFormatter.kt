/*
 * Declares the contract for turning energy amounts into display strings with their unit
 * denotation. Each formatting operation has a form for the shared DecimalAmount and a deprecated
 * form for the legacy DecimalAmount. The getDenotation overloads resolve only the unit text, from
 * a product type, an energy type, a usage overview type, an amount with an energy type, or a
 * denotation type.
 */
package com.seldavan.enecoapp.shared.common.formatting

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount
import com.seldavan.enecoapp.shared.core.model.shared.DenotationType
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount as DecimalAmountOld

interface DenotationFormatter {
    fun format(amount: DecimalAmount, energyType: EnergyType, numberOfFractions: Int? = null): String
    /**
     * Passing round selects this overload. A call with only amount and energyType resolves to the
     * shorter overload above, because that one leaves fewer defaulted parameters unfilled.
     */
    fun format(amount: DecimalAmount, energyType: EnergyType, round: Boolean = false, numberOfFractions: Int? = null): String

    @Deprecated("Prefer the use of the generic [DecimalAmount] data types in shared domain.")
    fun format(amount: DecimalAmountOld, energyType: EnergyType, numberOfFractions: Int? = null): String

    @Deprecated("Prefer the use of the generic [DecimalAmount] data types in shared domain.")
    fun format(amount: DecimalAmountOld, energyType: EnergyType, round: Boolean = false, numberOfFractions: Int? = null): String

    fun formatParts(amount: DecimalAmount, energyType: EnergyType, numberOfFractions: Int? = null): Pair<String, String>
    @Deprecated("Prefer the use of the generic [DecimalAmount] data types in shared domain.")
    fun formatParts(amount: DecimalAmountOld, energyType: EnergyType, numberOfFractions: Int? = null): Pair<String, String>
    /**
     * Takes the same inputs as format, but the result leaves out the unit denotation.
     */
    fun formatWithoutDenotation(amount: DecimalAmount, energyType: EnergyType, numberOfFractions: Int? = null): String
    @Deprecated("Prefer the use of the generic [DecimalAmount] data types in shared domain.")
    fun formatWithoutDenotation(amount: DecimalAmountOld, energyType: EnergyType, numberOfFractions: Int? = null): String
    fun getDenotation(energyType: ProductType): String
    fun getDenotation(energyType: EnergyType): String
    fun getDenotation(usageOverviewType: UsageOverviewType): String
    fun getDenotation(amount: DecimalAmount, energyType: EnergyType): String
    fun getDenotation(denotationType: DenotationType): String
}
