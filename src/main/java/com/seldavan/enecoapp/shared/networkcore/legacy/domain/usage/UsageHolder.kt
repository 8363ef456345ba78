package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary.LatestUsage.Product

/**
 * Latest month usage summary.
 *
 * @property gas contains gas usage
 * @property electricity contains electricity usage
 * @property warmth contains warmth usage
 * @property tapWater contains tap water usage
 * @property redelivery contains redelivery usage
 */
data class UsageHolder(
    val gas: Product? = null,
    val electricity: Product? = null,
    val tapWater: Product? = null,
    val warmth: Product? = null,
    val redelivery: Product? = null
) {
    /**
     * This holder's non-null values win; each null field is filled from holder, and a null holder
     * leaves this unchanged.
     */
    fun merge(holder: UsageHolder?): UsageHolder {
        val lastGas = this.gas ?: holder?.gas
        val lastElectricity = this.electricity ?: holder?.electricity
        val lastWarmth = this.warmth ?: holder?.warmth
        val lastTapWater = this.tapWater ?: holder?.tapWater
        val lastReDelivery = this.redelivery ?:  holder?.redelivery
        // copy is positional, so arguments must follow the constructor order gas, electricity,
        // tapWater, warmth, redelivery; note tapWater comes before warmth here.
        return this.copy(lastGas, lastElectricity, lastTapWater, lastWarmth, lastReDelivery)
    }
}
