/*
 * Shared readings of websocket usage types, turned into fixed-point amounts. Implementers supply
 * the average, today's total and the energy type. The default getters then build scaled amounts
 * and unit-denotated amounts from those values.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.actualenergy

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.util.DenotatedAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.util.denotated

interface Ep1WebsocketUsage {
    val averageDayUsage: Float
    val todayUsage: Int
    val energyType: EnergyType

    /**
     * Keeps two decimals by multiplying by 100 and truncating. For example, 3.456f becomes value
     * 345 with scale 2.
     */
    val averageDayUsageAmount: DecimalAmount
        get() = DecimalAmount((averageDayUsage * 100).toLong(), 2)

    /**
     * Both denotated amounts divide by 1000 (three more decimals, so nothing is lost) before
     * attaching the energy type's unit.
     */
    val averageDayUsageDenotatedAmount: DenotatedAmount
        get() = averageDayUsageAmount.let { DecimalAmount(it.value, it.scale + 3) }.denotated(energyType)

    /**
     * Today's total is a whole number, so its scale is 0. The denotated form moves it to scale 3,
     * so 2500 reads as 2.500.
     */
    val todayUsageAmount: DecimalAmount
        get() = DecimalAmount(todayUsage.toLong(), 0)

    val todayUsageDenotatedAmount: DenotatedAmount
        get() = todayUsageAmount.let { DecimalAmount(it.value, it.scale + 3) }.denotated(energyType)
}
