/*
 * Derives decimal and unit-denoted views of a usage reading from its raw average and today
 * numbers, dividing both by 1000 before tagging them with energyType.
 */
package com.seldavan.enecoapp.shared.network.domain.actualenergy

import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.util.DenotatedAmount
import com.seldavan.enecoapp.shared.network.util.EnergyType
import com.seldavan.enecoapp.shared.network.util.denotated

interface Ep1WebsocketUsage {
    val averageDayUsage: Float
    val todayUsage: Int
    val energyType: EnergyType

    /**
     * toLong truncates, so 12.345 becomes 1234, passed with 2 where todayUsage passes 0.
     */
    val averageDayUsageAmount: DecimalAmount
        get() = DecimalAmount((averageDayUsage * 100).toLong(), 2)

    val averageDayUsageDenotatedAmount: DenotatedAmount
        get() = averageDayUsageAmount.div(1000) denotated energyType

    val todayUsageAmount: DecimalAmount
        get() = DecimalAmount(todayUsage.toLong(), 0)

    val todayUsageDenotatedAmount: DenotatedAmount
        get() = todayUsageAmount.div(1000) denotated energyType


}
