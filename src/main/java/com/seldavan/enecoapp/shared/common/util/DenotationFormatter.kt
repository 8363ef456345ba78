package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toCoreDecimalAmount
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter as AmountDenotationFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount as LegacyDecimalAmount

/**
 * An amount with its unit label, for view models that create their formatter in place; decimals
 * fixes the number of fraction digits, null leaves it to the app's DenotationFormatter.
 */
class DenotationFormatter(private val decimals: Int? = null) : KoinComponent {
    private val formatter: AmountDenotationFormatter by inject()

    fun format(amount: DecimalAmount, energyType: EnergyType): String =
        formatter.format(amount, energyType, decimals)

    fun format(amount: LegacyDecimalAmount, energyType: EnergyType): String =
        formatter.format(amount.toCoreDecimalAmount(), energyType, decimals)
}
