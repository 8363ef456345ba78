package com.seldavan.enecoapp.util

import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountObject
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType

/**
 * The unit of the usage type's energy type; TOTAL, which has none, is formatted as electricity.
 */
private val UsageEnergyType.denotationEnergyType: EnergyType
    get() = energyType ?: EnergyType.ELECTRICITY

fun DenotationFormatter.format(amount: DecimalAmountObject, energyType: UsageEnergyType, numberOfFractions: Int? = null): String =
    format(DecimalAmount(amount.value, amount.scale), energyType.denotationEnergyType, numberOfFractions)

/**
 * The formatted number and its unit apart, e.g. "1.234" and "kWh".
 */
fun DenotationFormatter.formatParts(amount: DecimalAmountObject, energyType: UsageEnergyType): Pair<String, String> =
    formatParts(DecimalAmount(amount.value, amount.scale), energyType.denotationEnergyType)
